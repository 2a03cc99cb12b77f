/*
 * Adds a fireball to each arrow a player shoots while firebowcommand.firebow is 1. The static flag
 * is read on every shot, so toggling the command takes effect at once. The arrow itself is not
 * cancelled, so both fly. On quit it also prunes the shared firebowcommand.fireball name list, and
 * the scenarManager passed in is only stored.
 */
package net.dordavo.scenario.events;

import net.dordavo.scenario.scenarManager;

import org.bukkit.Effect;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Turns a player's bow shot into a fireball while firebowcommand.firebow is 1.
 */
public class FireballListener implements Listener {
    scenarManager manager;

    public FireballListener(scenarManager instance) {
        this.manager = instance;
    }


    @EventHandler
    public void onShoot(EntityShootBowEvent event) {
        // Shots already cancelled by an earlier listener get no fireball.
        if (event.isCancelled()) {
            return;
        }
        if (event.getEntity() instanceof LivingEntity) {
            Entity dam = event.getProjectile();
            if (dam instanceof Arrow) {
                Projectile proj = (Arrow) dam;
                ProjectileSource le = proj.getShooter();
                if (le instanceof Player) {
                    final Player player = (Player) le;
                    if (firebowcommand.firebow == 1) {
                        // The fireball starts from the player and copies the arrow's velocity, so
                        // it follows the same direction and speed the bow gave the arrow.
                        player.launchProjectile(Fireball.class).setVelocity(proj.getVelocity());
                        player.getWorld().playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 10);
                    }
                }
            }
        }
    }


    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Drops the quitting player's name from firebowcommand.fireball so the list keeps only names of
        // players still online.
        if (firebowcommand.fireball.contains(player.getName())) {
            firebowcommand.fireball.remove(player.getName());
        }

    }
}
