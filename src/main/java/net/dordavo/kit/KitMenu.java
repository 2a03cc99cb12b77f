/*
 * Builds one shared nine-slot kit menu from the Kits values and, on clicks in that menu, assigns
 * the clicked kit to the player.
 */
package net.dordavo.kit;

import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KitMenu implements Listener {

	
	private SkyWars plug;
	
	public KitMenu(final SkyWars skywars) {
		this.plug = skywars;
		// inv is static, so each call replaces the menu that Click compares against.
		inv = Bukkit.createInventory(null, 9, "§a§lLes Kits !");
		for (Kits kit : Kits.values()) {
			inv.setItem(kit.getslot(), kit.getItem());
		}
	}

	public KitMenu() {
	}

	 public static Inventory inv = null;
	
	@EventHandler
    public void Interact(PlayerInteractEvent e){	
 		 ItemStack i = e.getItem();
 		 if (i != null && i.getType() != null){
 			Material m = i.getType();
 			if (m == Material.COMPASS){
 			}
 		}		
 	}

	@EventHandler
	public void Click(InventoryClickEvent e) {
		if (e.getInventory() != inv) return;
		for (Kits kit : Kits.values()) {
			// Raw slots 0 to 8 are the menu; clicks in the player's own inventory have higher raw
			// slots and match no kit.
			if (kit.getslot() == e.getRawSlot()) {
				e.setCancelled(true);
				kit.add((Player) e.getWhoClicked());
			}
		}
	}
				
}
