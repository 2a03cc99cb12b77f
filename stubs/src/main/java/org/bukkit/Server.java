// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** The server's state: its players, its one world, its scheduler, listeners and commands. */
public class Server {
	public PrintStream out = System.out;
	public final List<Player> players = new ArrayList<>();
	public final World world = new World("world");
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public Server() {
		Bukkit.server = this;
	}

	public void print(String line) {
		out.println(line);
	}

	public World getWorld(String name) {
		// Case-sensitive here; CraftBukkit matches world names ignoring case.
		return world.getName().equals(name) ? world : null;
	}

	public Player getPlayer(String name) {
		for (Player p : players)
			if (p.getName().equalsIgnoreCase(name))
				return p;
		// CraftBukkit picks the prefix match whose name is closest in length; this loop takes the
		// first in join order.
		for (Player p : players)
			if (p.getName().toLowerCase().startsWith(name.toLowerCase()))
				return p;
		return null;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Runs a command line, without its slash, as the sender typed it. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// CraftBukkit's dispatchCommand lets a command's exception out as a CommandException; here
		// it is caught and reported to the sender.
		try {
			if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)) && command.usage != null)
				sender.sendMessage(command.usage.replace("<command>", words[0]));
		} catch (Throwable e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			print("Unhandled exception executing command '" + words[0] + "'");
			e.printStackTrace(out);
		}
		return true;
	}

	/** Tells every online player the message, as the server does with join, quit and death messages. */
	public void tell(String message) {
		if (message != null && !message.isEmpty())
			for (Player p : Bukkit.getOnlinePlayers())
				p.sendMessage(message);
	}

	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		pluginManager.callEvent(e);
		players.remove(p);
		tell(e.getQuitMessage());
	}
}
