// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity who;
	private final Inventory inventory, clicked;
	private final int slot, rawSlot;
	private final boolean right;

	/** A click on slot of the clicked inventory, rawSlot counting on from the top inventory's slots. */
	public InventoryClickEvent(HumanEntity who, Inventory inventory, Inventory clicked, int slot, int rawSlot, boolean right) {
		this.who = who;
		this.inventory = inventory;
		this.clicked = clicked;
		this.slot = slot;
		this.rawSlot = rawSlot;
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

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	public boolean isRightClick() {
		return right;
	}
}
