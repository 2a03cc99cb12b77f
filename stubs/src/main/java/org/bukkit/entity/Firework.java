// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return meta.clone();
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		// Prints the new effects and power, which Bukkit's setFireworkMeta does not.
		Bukkit.getServer().print(this + " effects " + meta.getEffects() + " power " + meta.getPower());
	}
}
