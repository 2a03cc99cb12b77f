/*
 * While noswordcommands.sworld is 1, prevents crafting gold, diamond, iron and wooden swords. It
 * empties the crafting result and messages each player viewing the inventory.
 */
package net.dordavo.scenario.events;

import net.dordavo.scenario.commands.noswordcommands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

public class nosworld implements Listener {
    @EventHandler
    public void craftItem(PrepareItemCraftEvent e) {
        // Because && binds tighter than ||, each line pairs the flag with one sword type. With the
        // flag at 0 no line can match, and stone swords are never matched.
        if (noswordcommands.sworld == 1 && e.getRecipe().getResult().getType() == Material.GOLD_SWORD ||
            noswordcommands.sworld == 1 && e.getRecipe().getResult().getType() == Material.DIAMOND_SWORD ||
            noswordcommands.sworld == 1 && e.getRecipe().getResult().getType() == Material.IRON_SWORD ||
            noswordcommands.sworld == 1 && e.getRecipe().getResult().getType() == Material.WOOD_SWORD) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            for (HumanEntity he : e.getViewers()) {
                if (!(he instanceof Player)) {
                    continue;
                }
                ((Player) he).sendMessage(ChatColor.RED + "§b[§9SkyWars§b] §cTu ne peut pas crafter cela ! tu est en NoSword !");
            }
            return;
        }
    }
}
