// Stand-in for a Bukkit server: runs the plugin that plugin.yml names.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static void main(String[] args) throws Exception{
		Map<String, Player> players = new HashMap<>();
		for(String name : args){
			players.put(name, message -> System.out.println("[" + name + "] " + message));
		}
		Bukkit.server = players::get;
		String yml = new String(StandInServer.class.getResourceAsStream("/plugin.yml").readAllBytes());
		// The plugin class is found by plain text search for "main: ", not by YAML parsing.
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			if(w.length > 1 && players.containsKey(w[0]) && yml.contains("\n  " + w[1] + ":")){
				plugin.onCommand(players.get(w[0]), () -> w[1], w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}
}
