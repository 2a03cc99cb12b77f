// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** A scheduler that moves only when the server is ticked, 20 ticks a second. */
public class BukkitScheduler {
	private static class Task {
		int id;
		Runnable runnable;
		long next, period;
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long now;

	/**
	 * The plug-in is ignored here; Spigot rejects a null or disabled plug-in.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.id = ++lastId;
		task.runnable = runnable;
		task.next = now + Math.max(1, delay);
		task.period = period;
		tasks.put(task.id, task);
		return task.id;
	}

	public int runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
		return scheduleSyncRepeatingTask(plugin, runnable, delay, -1);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/** The runnables of the tasks still to run. */
	public List<Runnable> getPendingTasks() {
		List<Runnable> pending = new ArrayList<>();
		for (Task task : tasks.values())
			pending.add(task.runnable);
		return pending;
	}

	public void tick() {
		now++;
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.next != now || !tasks.containsKey(task.id))
				continue;
			if (task.period < 0)
				tasks.remove(task.id);
			else
				task.next = now + Math.max(1, task.period);
			try {
				task.runnable.run();
			} catch (Throwable e) {
				Bukkit.getServer().print("Task #" + task.id + " generated an exception");
				e.printStackTrace(Bukkit.getServer().out);
			}
		}
	}
}
