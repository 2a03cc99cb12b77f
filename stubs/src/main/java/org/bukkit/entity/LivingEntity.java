// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
	public Player killer;
	private double health = 20, maxHealth = 20;

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + health + ")");
		this.health = health;
		Bukkit.getServer().print(this + " health " + health);
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
		Bukkit.getServer().print(this + " max health " + maxHealth);
	}

	public Player getKiller() {
		return killer;
	}

	/**
	 * Spawns it 1.5 blocks up with zero velocity; Bukkit launches it where the entity looks.
	 */
	public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
		T projectile = getWorld().spawn(getLocation().add(0, 1.5, 0), type);
		projectile.shooter = this;
		return projectile;
	}
}
