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
		// getKiller is null for deaths with no player killer, so no kill is counted.
		Player p = e.getEntity().getKiller();
		Player s = e.getEntity().getPlayer();
		// deaths without a killer (fall, lava...) give no kill
		if (p != null) {
			int kill = SkyWars.getInstance().getConfig().getInt("Stats." + p.getName() + ".Kills");
			SkyWars.getInstance().getConfig().set("Stats." + p.getName() + ".Kills", kill + 1);
		}
		// Spawns a real lightning entity where the victim died.
		s.getWorld().spawnEntity(s.getLocation(), EntityType.LIGHTNING);
	    s.setGameMode(GameMode.SPECTATOR);
		// Removing the victim first means size 1 leaves exactly the killer. A last death without a
		// killer awards no win.
		SkyWars.getInstance().playersList.remove(s);
		// Also false when p is null, matching the check above.
		if (p instanceof Player) {
			e.setDeathMessage(SkyWars.prefix + "§e" + s.getName() + " §ca été tué par §e" + p.getName());
			
			
			 if(SkyWars.getInstance().playersList.size() == 1){
				 int winb = SkyWars.getInstance().getConfig().getInt("Stats." + p.getName() + ".Win");
					SkyWars.getInstance().getConfig().set("Stats." + p.getName() + ".Win", winb + 1);
			      Bukkit.broadcastMessage("§e=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
			      Bukkit.broadcastMessage("§aBravo a " + p.getName() + " qui a gagné la partie ! §a§k!!");
			      Bukkit.broadcastMessage("§e=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");

			 }

		}  else {
			e.setDeathMessage(SkyWars.prefix + " §e" + s.getName() + " §cest mort!");
		}

	}
}
