/*
 * While cutcleanc2.cutclean2 is 1, breaking iron or gold ore drops two smelted ingots and
 * experience instead of the ore. The event is cancelled and the block is cleared to air by hand.
 */
package net.dordavo.scenario.events;

import net.dordavo.scenario.commands.cutcleanc2;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class cutcleane2 implements Listener
{
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event)
    {
        Block b = event.getBlock();
        if(cutcleanc2.cutclean2 == 1) {
            if (b.getType() == Material.IRON_ORE) {
                event.setCancelled(true);
                // If the single-ingot listener also handles the same break and runs first, the
                // block is already air here, so these type checks fail and the drops are not
                // doubled.
                b.setType(Material.AIR);
                b.getState().update();
                // The stack of 2 is the only difference from the single-ingot listener. The orbs
                // below are the same: one default, one with 8 experience.
                b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.IRON_INGOT, 2));
                b.getWorld().spawn(b.getLocation().add(0.0D, 0.2D, 0.0D), ExperienceOrb.class);
                ExperienceOrb orb = b.getWorld().spawn(b.getLocation().add(0.0D, 0.200D, 0.0D), ExperienceOrb.class);
                orb.setExperience(8);
            }
            if (b.getType() == Material.GOLD_ORE) {
                event.setCancelled(true);
                b.setType(Material.AIR);
                b.getState().update();
                b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.GOLD_INGOT, 2));
                b.getWorld().spawn(b.getLocation().add(0.0D, 0.2D, 0.0D), ExperienceOrb.class);
                ExperienceOrb orb = b.getWorld().spawn(b.getLocation().add(0.0D, 0.200D, 0.0D), ExperienceOrb.class);
                orb.setExperience(8);
            }
        }
    }
}
