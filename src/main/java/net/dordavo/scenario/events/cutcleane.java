/*
 * While cutcleanc.cutclean is 1, breaking iron or gold ore yields one smelted ingot plus
 * experience instead of the ore. The event is cancelled so the normal drop never happens, and the
 * block is then cleared by hand.
 */
package net.dordavo.scenario.events;

import net.dordavo.scenario.commands.cutcleanc;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class cutcleane implements Listener
{
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event)
    {
        Block b = event.getBlock();
        if(cutcleanc.cutclean == 1) {
            if (b.getType() == Material.IRON_ORE) {
                event.setCancelled(true);
                // Setting the block to air also makes the gold check below fail, so one break
                // never runs both branches.
                b.setType(Material.AIR);
                b.getState().update();
                b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.IRON_INGOT));
                // Two orbs spawn 0.2 above the block's corner: this one with default experience,
                // the next set to 8.
                b.getWorld().spawn(b.getLocation().add(0.0D, 0.2D, 0.0D), ExperienceOrb.class);
                ExperienceOrb orb = b.getWorld().spawn(b.getLocation().add(0.0D, 0.200D, 0.0D), ExperienceOrb.class);
                orb.setExperience(8);
            }
            if (b.getType() == Material.GOLD_ORE) {
                event.setCancelled(true);
                b.setType(Material.AIR);
                b.getState().update();
                b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.GOLD_INGOT));
                b.getWorld().spawn(b.getLocation().add(0.0D, 0.2D, 0.0D), ExperienceOrb.class);
                ExperienceOrb orb = b.getWorld().spawn(b.getLocation().add(0.0D, 0.200D, 0.0D), ExperienceOrb.class);
                orb.setExperience(8);
            }
        }
    }
}
