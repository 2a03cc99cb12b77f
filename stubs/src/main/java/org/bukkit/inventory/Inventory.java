// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] contents;
	private final String name;

	public Inventory(int size, String name) {
		contents = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	public void clear() {
		Arrays.fill(contents, null);
	}

	/** Puts a copy of each item in the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			for (int i = 0; i < contents.length; i++)
				if (contents[i] == null) {
					contents[i] = item.clone();
					break;
				}
	}

	public boolean contains(Material type) {
		for (ItemStack item : contents)
			if (item != null && item.getType() == type)
				return true;
		return false;
	}

	/** Prints each filled slot for the one who sees it. */
	public void print(Object viewer) {
		for (int i = 0; i < contents.length; i++)
			if (contents[i] != null && contents[i].getType() != Material.AIR)
				Bukkit.getServer().print(viewer + " slot " + i + ": " + contents[i]);
	}
}
