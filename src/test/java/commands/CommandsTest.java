/*
 * Drives the plug-in end to end through the Bukkit stubs. Before each test, the online players are
 * rebuilt, the plug-in is enabled into a temporary plugins folder and standard output is captured,
 * where stub senders print "[name] message". Each assertion compares the captured text of one
 * command line.
 */
package commands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Player alice = new Player("alice", true);
	private Player bob = new Player("bob", false);
	private CommandSender console = new CommandSender("CONSOLE", true);

	@Before
	public void enable() throws Exception {
		// The player list is static in Bukkit, so it is cleared before each test or players would
		// pile up across tests.
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getOnlinePlayers().add(alice);
		Bukkit.getOnlinePlayers().add(bob);
		Bukkit.enable(plugins.getRoot());
		System.setOut(new PrintStream(out));
	}

	private String run(CommandSender sender, String line) {
		out.reset();
		Bukkit.dispatchCommand(sender, line);
		// Removes each section sign and the character after it, so "§6[YouTube]" is compared as
		// "[YouTube]".
		return out.toString().replaceAll("\u00a7.", "");
	}

	@Test
	public void broadcast() {
		String sent = "";
		for (String name : new String[] {"alice", "bob"}) {
			// Every online player gets three messages, and the outer two are a single space once
			// color codes are stripped.
			sent += "[" + name + "]  \n[" + name + "] [YouTube] Hi all \n[" + name + "]  \n";
		}
		assertEquals("[alice] [YouTube] Usage: /ytbc <message>\n", run(alice, "ytbc"));
		assertEquals(sent, run(alice, "ytbc Hi all"));
		// The remaining wait may read 29 or 30 depending on timing, so 29 is turned into 30.
		assertEquals("[alice] [YouTube] Wait 30 seconds.\n", run(alice, "ytbc again").replace("29", "30"));
		// The stub grants permissions only to operators, and bob is not one.
		assertEquals("[bob] [YouTube] You may not use /ytbc.\n", run(bob, "ytbc hi"));
		assertEquals(sent, run(console, "ytbc Hi all"));
	}

	@Test
	public void reload() throws Exception {
		assertEquals("[bob] [YouTube] You may not use /ytrl.\n", run(bob, "ytrl"));
		Path config = plugins.getRoot().toPath().resolve("YoutubeBroadcast/config.yml");
		// Changes the prefix and turns the True setting to False; the next ytrl must pick up both,
		// which disables /ytrl for alice.
		String text = new String(Files.readAllBytes(config)).replace("[YouTube]", "[YT]").replace("True", "False");
		Files.write(config, text.getBytes());
		assertEquals("[CONSOLE] [YT] Config reloaded.\n", run(console, "ytrl"));
		assertEquals("[alice] [YT] /ytrl is disabled.\n", run(alice, "ytrl"));
	}
}
