/*
 * Ends a round from the player count. With no players left it only sets FINISH; with one left
 * during GAME it announces the end, and 400 ticks later it kicks everyone and reloads the server.
 */
package net.dordavo.events;

import fr.dordavo.GameState;
import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Win implements Listener {
	

public void check(Player p) {
	if(GameState.isState(GameState.GAME)||GameState.isState(GameState.FINISH)) {
					if(SkyWars.getInstance().playersList.size()==0) {
				GameState.setState(GameState.FINISH);
			}
			// The GAME test means the kick-and-reload task is scheduled only once, because the
			// state is FINISH right after.
			if(SkyWars.getInstance().playersList.size()==1&&GameState.isState(GameState.GAME)) {
				GameState.setState(GameState.FINISH);
				Bukkit.broadcastMessage("§cFermeture du serveur dans 8 secondes");
				Bukkit.getScheduler().runTaskLater(SkyWars.getInstance(),new Runnable(){public void run(){
					for(Player pl : Bukkit.getOnlinePlayers())
						pl.kickPlayer("§eLe Jeu est fini ! §4Merci d'avoir jouer");
					
					Bukkit.reload();
				}}, 400);
			}
	}
	}
}
