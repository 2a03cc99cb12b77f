// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.inventory;

public class Recipe {
	private final ItemStack result;

	public Recipe(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result.clone();
	}
}
