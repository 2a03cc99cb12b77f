/*
 * Toggles NoRegen through the static regen flag, which onRegain checks on every heal. Only healing
 * from being satiated is cancelled; other healing sources still work.
 */
package net.dordavo.scenario.events;

import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class regren implements Listener, CommandExecutor {
    public static int regen = 0;

  @EventHandler
  public void onRegain(EntityRegainHealthEvent e) {
    // While NoRegen is on, a full food bar no longer heals.
    if (regen == 1 && e.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED) {
      e.setCancelled(true);
    }
  }
    
  /**
   * Only players holding build.perm can flip the flag between 0 and 1. Each flip is broadcast with
   * SkyWars.prefix and plays a sound to the sender. A flag value other than 0 or 1 matches neither
   * branch, so the command then does nothing.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (!(sender instanceof Player)) {
		// Non-player senders get a message and the flag stays unchanged.
		sender.sendMessage("Build en cours !");
		return true;
	}
	Player p = (Player)sender;
    if(p.hasPermission("build.perm")){
    	if(regen == 1){
        	regen = 0;
        	Bukkit.broadcastMessage(SkyWars.prefix + "§cNoRegen désactivé !");
        	p.playSound(p.getLocation(), Sound.NOTE_BASS_GUITAR, 2.0F, 2.0F);
        	return true;
        }else if(regen == 0){
        	regen = 1;
        	Bukkit.broadcastMessage(SkyWars.prefix + "§a NoRegen activé !");
        	p.playSound(p.getLocation(), Sound.NOTE_PLING, 2.0F, 2.0F);
        	return true;	
        }
    }else{
    	p.sendMessage(SkyWars.prefix + "§c§lTu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
    	p.playSound(p.getLocation(), Sound.NOTE_BASS, 2.0F, 2.0F);
    }        
    return true;
  }
}
