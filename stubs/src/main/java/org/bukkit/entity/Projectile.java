// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
	public ProjectileSource shooter;

	public ProjectileSource getShooter() {
		return shooter;
	}
}
