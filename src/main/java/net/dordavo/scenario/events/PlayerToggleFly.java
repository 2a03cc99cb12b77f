/*
 * Implements a double jump while jumpcommand.doubl is 1. onMove grants flight whenever a survival
 * or adventure player is on the ground, so the second jump press fires a flight-toggle event that
 * is turned into a leap. The next fall damage after a leap is then cancelled. The jumpers list
 * links each leap to that fall and belongs to this listener instance, so the same instance must
 * handle all three events.
 */
package net.dordavo.scenario.events;

import java.util.ArrayList;

import net.dordavo.scenario.commands.jumpcommand;
import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.util.Vector;

public class PlayerToggleFly implements Listener {
    private ArrayList<Player> jumpers = new ArrayList<>();

    @EventHandler
    public void onPlayerToggleFly(PlayerToggleFlightEvent e) {
        Player p = e.getPlayer();
        // Creative and spectator players keep normal flying.
        if (p.getGameMode() == GameMode.CREATIVE || p.getGameMode() == GameMode.SPECTATOR) {
            return;
        } else if (jumpcommand.doubl == 1) {
            e.setCancelled(true);
            p.setFlying(false);
            p.setAllowFlight(false);
            p.setFallDistance(0.0F);
            Location loc = p.getLocation();
            // Horizontal speed is the look direction scaled by 1.2, and vertical speed is forced
            // to 2. Looking level along x, (1,0,0) becomes (1.2, 2, 0). Flight is removed first,
            // so no second leap is possible until the player lands again.
            Vector v = loc.getDirection().multiply(1.2F).setY(2);

            p.setVelocity(v);
            this.jumpers.add(e.getPlayer());

            loc.getWorld().playSound(loc, Sound.FIREWORK_BLAST, 1.0F, 0.2F);
            ParticleCat.sendParticle(EnumParticle.FIREWORKS_SPARK, loc, 0.5F, 0.5F, 0.5F, 0.07F, 80);
            ParticleCat.sendParticle(EnumParticle.FIREWORKS_SPARK, loc, 1.5F, 1.0F, 1.0F, 0.5F, 200);
        } else {
            // With the double jump off, survival and adventure players are still kept from flying.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // Each landing grants flight again, which arms one leap.
        if (jumpcommand.doubl == 1 && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE) && p.isOnGround()) {
            p.setAllowFlight(true);
        }
    }

    @EventHandler
    public void onFallDamage(EntityDamageEvent event) {
        if (jumpcommand.doubl == 1) {
            if (!(event.getEntity() instanceof Player)) return;
            Player p = (Player) event.getEntity();
            if ((event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) && (this.jumpers.contains(p))) {
                // One entry is removed per fall, so two leaps before landing leave a second entry
                // that also zeroes a later fall.
                event.setDamage(0.0D);
                this.jumpers.remove(p);
            }
        }

    }
}
