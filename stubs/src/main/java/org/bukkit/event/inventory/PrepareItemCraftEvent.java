// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.inventory;

import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends Event {
	private final CraftingInventory inventory;
	private final Recipe recipe;
	private final List<HumanEntity> viewers;

	public PrepareItemCraftEvent(CraftingInventory inventory, Recipe recipe, List<HumanEntity> viewers) {
		this.inventory = inventory;
		this.recipe = recipe;
		this.viewers = viewers;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	/**
	 * Viewers come from the constructor, not from the inventory's view as in Bukkit.
	 */
	public List<HumanEntity> getViewers() {
		return viewers;
	}
}
