// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public BukkitRunnable runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
		return this;
	}
}
