/*
 * Refills chests in place. refillallchest visits every world, then each loaded chunk, then each
 * tile entity in the chunk. For each chest it clears the inventory and makes five draws from the
 * fixed loot table, putting each drawn item into a random slot.
 */
package net.dordavo.coffre;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class refill {

	/**
	 * There are ten template stacks, and they are cloned on every use, so editing a chest never
	 * changes the templates.
	 */
	private ItemStack[] loot = { new ItemStack(Material.STONE_SWORD), new ItemStack(Material.IRON_SWORD), new ItemStack(Material.BOW),
			new ItemStack(Material.ARROW, 16), new ItemStack(Material.IRON_CHESTPLATE), new ItemStack(Material.LEATHER_HELMET),
			new ItemStack(Material.WOOD, 32), new ItemStack(Material.STONE, 32), new ItemStack(Material.COOKED_BEEF, 8),
			new ItemStack(Material.GOLDEN_APPLE) };
	/**
	 * One Random object is shared by every refill, and each draw picks both a slot and an item.
	 */
	private Random random = new Random();

	/**
	 * Empties every chest of the loaded chunks, then puts five random items of the loot in random
	 * slots.
	 */
	public void refillallchest() {
		for (World w : Bukkit.getWorlds()) {
			for (Chunk c : w.getLoadedChunks()) {
				for (BlockState state : c.getTileEntities()) {
					// Only Chest block states are refilled, and other containers are left as they
					// are.
					if (state instanceof Chest) {
						Inventory inv = ((Chest) state).getInventory();
						inv.clear();
						// Draws can land on the same slot, and a later draw overwrites an earlier
						// one, so a chest can end with fewer than five stacks. Two draws can also
						// pick the same template, which gives duplicate items.
						for (int i = 0; i < 5; i++) {
							inv.setItem(random.nextInt(inv.getSize()), loot[random.nextInt(loot.length)].clone());
						}
					}
				}
			}
		}
	}
}
