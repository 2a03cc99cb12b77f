// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class FoodLevelChangeEvent extends EntityEvent {
	/**
	 * Final; Bukkit also has setFoodLevel.
	 */
	private final int level;

	public FoodLevelChangeEvent(Player player, int level) {
		super(player);
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}
}
