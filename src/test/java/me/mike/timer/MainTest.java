package me.mike.timer;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.StandInServer;
import org.junit.Test;

public class MainTest {
	static final Logger LOGGER = Logger.getLogger(Main.class.getName());
	@Test
	public void timerCommand() throws Exception{
		List<String> log = new ArrayList<>();
		// The filter adds each message logged through the logger named for Main; ArrayList.add
		// returns true, so records still pass.
		LOGGER.setFilter(record -> log.add(record.getMessage()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("alice timer bob 2 Go\nalice timer carol 2 x\nalice timer bob two x\nalice timer bob 11 x\nalice timer bob\n".getBytes()));
		StandInServer.main(new String[]{"alice", "bob"});
		assertEquals("[alice] 1 seconds remain!\n[bob] 1 seconds remain!\n[alice] 0 seconds remain!\n[bob] 0 seconds remain!\n[alice] Go\n[bob] Go\n"
				+ "[alice] That player is not online\n[alice] That isn't an integer\n[alice] \u00a7cThat number is too large!\n"
				+ "[alice] \u00a7cSyntax error! Correct usage: /timer <player> <time> <endmessage>\n", out.toString("UTF-8"));
		assertEquals("Plugin Enabled", log.get(0));
		assertEquals("Plugin Disabled", log.get(log.size() - 1));
	}
}
