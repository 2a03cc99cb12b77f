// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class EntityShootBowEvent extends EntityEvent {
	private final Entity projectile;

	/**
	 * No bow or force here, unlike Bukkit's event.
	 */
	public EntityShootBowEvent(LivingEntity shooter, Entity projectile) {
		super(shooter);
		this.projectile = projectile;
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}

	public Entity getProjectile() {
		return projectile;
	}
}
