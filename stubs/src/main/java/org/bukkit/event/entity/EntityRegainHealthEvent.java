// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent extends EntityEvent {
	public enum RegainReason {
		SATIATED
	}

	/**
	 * Final here; Bukkit also offers setAmount.
	 */
	private final double amount;
	private final RegainReason reason;

	public EntityRegainHealthEvent(Entity entity, double amount, RegainReason reason) {
		super(entity);
		this.amount = amount;
		this.reason = reason;
	}

	public double getAmount() {
		return amount;
	}

	public RegainReason getRegainReason() {
		return reason;
	}
}
