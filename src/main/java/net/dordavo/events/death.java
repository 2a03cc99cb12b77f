/*
 * Handles a player death. It credits the killer with a kill, strikes lightning at the body, makes
 * the victim a spectator and removes them from playersList. It then sets a death message that
 * names the killer when there is one. If the removal leaves exactly one player, it also credits
 * the killer with a win and broadcasts the winner.
 */
package net.dordavo.events;

import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class death implements Listener {
	
	@EventHandler
	public void whenANoobDie(PlayerDeathEvent e) {
		Player killer = e.getEntity().getKiller();
		Player victim = e.getEntity();
		// deaths without a killer (fall, lava...) give no kill
		if (killer != null) {
			// getInt returns 0 for a missing path, so a killer with no stats goes from 0 to 1.
			int kill = SkyWars.getInstance().getConfig().getInt("Stats." + killer.getName() + ".Kills");
			SkyWars.getInstance().getConfig().set("Stats." + killer.getName() + ".Kills", kill + 1);
		}
		// Spawns a real lightning entity where the victim died.
		victim.getWorld().spawnEntity(victim.getLocation(), EntityType.LIGHTNING);
	    victim.setGameMode(GameMode.SPECTATOR);
		// Removed before the count check below, so when two players remain and one dies, the size
		// is 1 and a win is recorded.
		SkyWars.getInstance().playersList.remove(victim);
		// Also false when killer is null, matching the check above.
		if (killer instanceof Player) {
			e.setDeathMessage(SkyWars.prefix + "§e" + victim.getName() + " §ca été tué par §e" + killer.getName());
			
			
			 if(SkyWars.getInstance().playersList.size() == 1){
				 // The win is added to the killer's stats. It is only reached when a killer
				 // exists, so a last death by falling records no win.
				 int wins = SkyWars.getInstance().getConfig().getInt("Stats." + killer.getName() + ".Win");
					SkyWars.getInstance().getConfig().set("Stats." + killer.getName() + ".Win", wins + 1);
			      Bukkit.broadcastMessage("§e=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
			      Bukkit.broadcastMessage("§aBravo a " + killer.getName() + " qui a gagné la partie ! §a§k!!");
			      Bukkit.broadcastMessage("§e=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");

			 }

		}  else {
			e.setDeathMessage(SkyWars.prefix + " §e" + victim.getName() + " §cest mort!");
		}

	}
}
