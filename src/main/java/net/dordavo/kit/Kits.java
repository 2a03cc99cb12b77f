/*
 * Defines the selectable kits, each with a menu slot, a display name, an icon and the items given
 * at game start. It records a player's choice in the plugin's player-to-kit map.
 */
package net.dordavo.kit;

import fr.dordavo.SkyWars;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum Kits {

	ARCHER(0, "§aArcher", new ItemStack(Material.BOW), new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW), new ItemStack(Material.ARROW, 16)))),
	GUERRIER(1, "§cGuerrier", new ItemStack(Material.STONE_SWORD), new ArrayList<>(Arrays.asList(new ItemStack(Material.STONE_SWORD), new ItemStack(Material.LEATHER_CHESTPLATE))));
	
	private ArrayList<ItemStack> items;
	private int slot;
	private String KitName;
	private ItemStack icon;
	
	Kits(final int slot, final String KitName, final ItemStack icon, final ArrayList<ItemStack> items){
		this.slot = slot;
		this.KitName = KitName;
		this.icon = icon;
		this.items = items;
		
	}
	
	public int getslot(){
		return this.slot;
	}
	
	public String getKitName(){
		return this.KitName;
	}
	
	public ItemStack getIcon(){
		return this.icon;
		
	}
	
	public ItemStack getItem() {
        // Sets the name on the icon stack itself and returns that same stack, so getIcon also
        // shows the name after this runs.
        final ItemStack i = this.icon;
        final ItemMeta iM = i.getItemMeta();
        iM.setDisplayName(this.KitName);
        i.setItemMeta(iM);
        return i;
        
    }
	
	public void add(final Player player){
        // Only the remove depends on this check; the put and the message run on every call,
        // replacing any earlier choice.
        if(SkyWars.getInstance().Kits.containsKey(player))
        	SkyWars.getInstance().Kits.remove(player);
        	SkyWars.getInstance().Kits.put(player, this);
        	player.sendMessage("§aVous avez choisie "+this.KitName+" comme kit !");
    }
	
	public ArrayList<ItemStack> getItems() {
        return this.items;
    }
}
