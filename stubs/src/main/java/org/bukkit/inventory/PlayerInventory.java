// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/**
	 * Empty; armor is never stored here.
	 */
	public void setArmorContents(ItemStack[] items) {
	}
}
