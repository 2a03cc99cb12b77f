/*
 * Removes a quitting player from playersList and replaces the quit message, but only for players
 * still in the round.
 */
package net.dordavo.events;

import fr.dordavo.SkyWars;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class disconnect implements Listener {
	
	@EventHandler
	public void disconnect(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		// Spectators and players already removed by death are not in the list, so they leave with
		// the default quit message.
		if (SkyWars.getInstance().playersList.contains(p)) {
			SkyWars.getInstance().playersList.remove(p);
			e.setQuitMessage(SkyWars.prefix + "§c" + p.getName() + " a quitté le jeu !");
		}
		
	}
}
