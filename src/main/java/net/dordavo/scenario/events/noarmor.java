/*
 * Blocks crafting at the preparation step by replacing the recipe result with air, so the result
 * slot holds nothing to take. Leather, iron, gold and diamond armor is blocked only while
 * noarmorcommand.craft is 1. Each player viewing the crafting inventory is told why.
 */
package net.dordavo.scenario.events;

import net.dordavo.scenario.commands.noarmorcommand;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

public class noarmor implements Listener {
    @EventHandler
    public void craftItem(PrepareItemCraftEvent e) {
        if (noarmorcommand.craft == 1) {
            Material itemType;
            // The result type is read once into itemType and compared with sixteen armor pieces.
            // Chainmail is not among them, so it stays craftable.
            if ((((itemType = e.getRecipe().getResult().getType()) == Material.DIAMOND_BOOTS) || (itemType == Material.DIAMOND_LEGGINGS) || (itemType == Material.DIAMOND_CHESTPLATE) || (itemType == Material.DIAMOND_HELMET) || (itemType == Material.IRON_BOOTS) || (itemType == Material.IRON_LEGGINGS) || (itemType == Material.IRON_CHESTPLATE) || (itemType == Material.IRON_HELMET) || (itemType == Material.LEATHER_BOOTS) || (itemType == Material.LEATHER_LEGGINGS) || (itemType == Material.LEATHER_CHESTPLATE) || (itemType == Material.LEATHER_HELMET) || (itemType == Material.GOLD_BOOTS) || (itemType == Material.GOLD_CHESTPLATE) || (itemType == Material.GOLD_HELMET) || (itemType == Material.GOLD_LEGGINGS))) {
                e.getInventory().setResult(new ItemStack(Material.AIR));
                // Viewers that are not players are skipped, since only players receive the chat
                // message.
                for (HumanEntity he : e.getViewers()) {
                    if (!(he instanceof Player)) {
                        continue;
                    }
                    ((Player) he).sendMessage(ChatColor.RED + "§b[§9SkyWars§b] §cTu ne peut pas crafter cela ! tu est en NoArmor !");
                }
            }
        }
        // Clocks, compasses and beds are always blocked, whatever the NoArmor state
        Material itemType1;
        // This check runs even after an armor result was blocked, but an armor result can never
        // match it.
        if ((((itemType1 = e.getRecipe().getResult().getType()) == Material.WATCH) || (itemType1 == Material.COMPASS) || (itemType1 == Material.BED))) {
            e.getInventory().setResult(new ItemStack(Material.AIR));
            for (HumanEntity he : e.getViewers()) {
                if (!(he instanceof Player)) {
                    continue;
                }
                ((Player) he).sendMessage(ChatColor.RED + "§b[§9SkyWars§b] §cTu ne peut pas crafter cela !");
            }
            return;
        }
    }

    public void OnPoseBlock(BlockPlaceEvent e) {
        Block block = e.getBlock();

        if (((HumanEntity) block).getInventory().contains(Material.STICK))
            e.getBlockPlaced().breakNaturally();
    }
}
