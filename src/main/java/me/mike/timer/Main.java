/*
 * Handles the /timer command for a player sender: it takes a target player, a count and an end
 * message, sends both players a countdown with a one-second sleep between messages, then sends the
 * end message. The count is checked by isInt first and then matched against the strings "1" to
 * "10".
 */
package me.mike.timer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	Server server = getServer();
	public void onEnable(){
		this.getLogger().info("Plugin Enabled");
		server = getServer();
	}
	public void onDisable(){
		this.getLogger().info("Plugin Disabled");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String s[]){
		if(sender instanceof Player && cmd.getName().equalsIgnoreCase("timer")){
			Player p = (Player) sender;
			// Only s[0] to s[2] are read, so any words after the third argument are dropped from
			// the end message.
			if(s.length >= 3){
			Player p1 = Bukkit.getServer().getPlayer(s[0]);
				if(p1 == null){
				p.sendMessage("That player is not online");
				return false;
			}
			this.getLogger().info(p1 + " says hi");
			if(isInt(s[1])){
			String timer = s[1];			int num = 0;
			this.getLogger().info("Timer = " + timer);
			this.getLogger().info("." +timer+".");
			// Values that isInt accepts but that are not exactly "1" to "10", such as "0", "-3" or
			// "+5", reach the else branch and leave num at 0, so no countdown runs.
			if(timer.equalsIgnoreCase("1")){
				num = 1;
			}else if(timer.equalsIgnoreCase("2")){
				num = 2;
			}else if(timer.equalsIgnoreCase("3")){
				num= 3;
			}else if(timer.equalsIgnoreCase("4")){
				num = 4;
			}else if(timer.equalsIgnoreCase("5")){
				num = 5;
			}else if(timer.equalsIgnoreCase("6")){
				num = 6;
			}else if(timer.equalsIgnoreCase("7")){
				num = 7;
			}else if(timer.equalsIgnoreCase("8")){
				num = 8;
			}else if(timer.equalsIgnoreCase("9")){
				num = 9;
			}else if(timer.equalsIgnoreCase("10")){
				num = 10;
			}
			else{
				p.sendMessage(ChatColor.RED+"That number is too large!");
				this.getLogger().info("Number for timer is too large");
			}
			if(num != 0){
				// The value is decremented before it is sent, so a count of 3 sends 2, 1 and 0.
				do{
					num = num - 1;
					p.sendMessage(num+" seconds remain!");
					p1.sendMessage(num + " seconds remain!");
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					}while(num != 0);
					p.sendMessage(s[2]);
					p1.sendMessage(s[2]);
				}
			}else{
				p.sendMessage("That isn't an integer");
			}
			
		}else{
			p.sendMessage(ChatColor.RED+"Syntax error! Correct usage: /timer <player> <time> <endmessage>");
		}
	}
		

	// Every path returns false, so Bukkit also shows the command's registered usage text.
	return false;
}	
	public boolean isInt(String s){
		try{
			Integer.parseInt(s);
			return true;
		} catch(NumberFormatException e){
			return false;
		}
	}
}
