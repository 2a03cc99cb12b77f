// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(server.players);
	}

	public static void broadcastMessage(String message) {
		server.print("[all] " + message);
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static List<World> getWorlds() {
		return Collections.singletonList(server.world);
	}

	public static void setWhitelist(boolean value) {
		server.print("whitelist " + (value ? "on" : "off"));
	}

	/**
	 * Only prints here; Bukkit reloads the server's plugins.
	 */
	public static void reload() {
		server.print("reload");
	}

	/**
	 * The owner is dropped here, while Bukkit's inventory reports it as its holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
