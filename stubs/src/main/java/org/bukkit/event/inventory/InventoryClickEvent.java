// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private final boolean right;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, boolean right) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.right = right;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	public boolean isRightClick() {
		return right;
	}
}
