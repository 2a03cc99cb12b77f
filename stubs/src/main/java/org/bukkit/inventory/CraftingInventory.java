// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.inventory;

/** A crafting grid; slot 0 holds the result. */
public class CraftingInventory extends Inventory {
	public CraftingInventory() {
		super(10, "container.crafting");
	}

	public ItemStack getResult() {
		return getItem(0);
	}

	public void setResult(ItemStack item) {
		setItem(0, item);
	}
}
