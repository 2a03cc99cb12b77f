// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
		Bukkit.getServer().print("block " + x + " " + y + " " + z + " " + type);
	}

	public BlockState getState() {
		return getType() == Material.CHEST ? new Chest(world.getChestInventory(x, y, z)) : new BlockState();
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/**
	 * Drops the block's own type here; Bukkit drops the block's natural yield instead.
	 */
	public boolean breakNaturally() {
		ItemStack drop = new ItemStack(getType());
		setType(Material.AIR);
		world.dropItemNaturally(getLocation(), drop);
		return true;
	}
}
