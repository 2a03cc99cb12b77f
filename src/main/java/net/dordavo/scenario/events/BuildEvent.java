/*
 * Applies build-mode rules driven by shared static state. One is a flag in BuildCommand that makes
 * a player ride their own arrow; the other is SkyWars.build, the players allowed to interact with
 * entities. Each handler acts on its own event alone and keeps no state in this class.
 */
package net.dordavo.scenario.events;

import fr.dordavo.SkyWars;

import net.dordavo.scenario.commands.BuildCommand;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class BuildEvent implements Listener {

    @EventHandler
    public void launch(EntityShootBowEvent e){
        if (!(e.getEntity() instanceof Player)){
            return;
        }
        Player p = (Player) e.getEntity();
        // With the flag at 1 the shooter is set as the projectile's passenger and travels with the
        // arrow. Any other value leaves the shot as it is.
        if (BuildCommand.flybow == 1){
            Projectile projo = (Projectile) e.getProjectile();
            projo.setPassenger(p);
        }else{
            e.setCancelled(false);
        }
    }

    @EventHandler
    public void PIEE(PlayerInteractEntityEvent e){
        Player p = e.getPlayer();
        if (!SkyWars.build.contains(p)){
            e.setCancelled(true);

        }
    }
    @EventHandler
    public void BPE(BlockPhysicsEvent e){
        if (e.getBlock().getType() == Material.BOW){
            e.setCancelled(true);
        }
    }

}
