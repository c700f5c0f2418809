// Stands in for Bukkit's Bukkit class and the server: enables the plug-in and runs typed commands.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static final Map<String, Command> commands = new HashMap<String, Command>();
	private static final List<Player> onlinePlayers = new ArrayList<Player>();

	/**
	 * Bukkit gives an unmodifiable collection; this stub returns its own mutable list, which tests
	 * fill directly.
	 */
	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public static void enable(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onEnable();
	}

	/**
	 * Bukkit lowercases the label and sends usage on a false result; this stub does neither.
	 */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// Takes the online players (op:alice for an operator), then runs "sender label args..." lines.
	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			onlinePlayers.add(new Player(arg.replaceFirst("^op:", ""), arg.startsWith("op:")));
		}
		enable(new File("plugins"));
		List<CommandSender> senders = new ArrayList<CommandSender>(onlinePlayers);
		senders.add(new CommandSender("CONSOLE", true));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			for (CommandSender sender : senders) {
				if (line.length == 2 && sender.getName().equals(line[0])) {
					dispatchCommand(sender, line[1]);
				}
			}
		}
	}
}
