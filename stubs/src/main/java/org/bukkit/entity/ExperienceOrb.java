// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class ExperienceOrb extends Entity {
	public void setExperience(int value) {
		Bukkit.getServer().print(this + " experience " + value);
	}
}
