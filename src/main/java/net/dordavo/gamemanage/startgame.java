/*
 * Counts down the lobby phase once per second, showing the timer as player levels and titles. At
 * zero it sets survival mode, moves to PREGAME, teleports players and starts the PreGame
 * countdown.
 */
package net.dordavo.gamemanage;

import fr.dordavo.GameState;
import fr.dordavo.SkyWars;
import fr.dordavo.Title;

import net.ixrorix.events.util.Locations;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class startgame {
    public static int timer = 15;
	int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyWars.getInstance(), new Runnable() {
		public void run() {
			// Starting from 15, the first run shows 14, so the zero branch fires after 15 seconds.
			timer--;
            for (Player pl : Bukkit.getOnlinePlayers()){
                pl.setLevel(timer);
            }
			if (timer == 15 || timer == 10 || timer == 5|| timer == 4|| timer == 3|| timer == 2|| timer == 1){
				for (Player pl : Bukkit.getOnlinePlayers()){
					Title.sendTitle(pl, "§c"+timer+"s", "§ePréparez-vous", 20, 20, 20);
				}
			}

			if(timer == 0){
				
				for (Player pl : Bukkit.getOnlinePlayers()){
					Title.sendTitle(pl, "§cTéléportation!", "§edans les cages", 20, 20, 20);
					pl.setGameMode(GameMode.SURVIVAL);
				}
				Bukkit.getScheduler().cancelTask(task);
				GameState.setState(GameState.PREGAME);
				Locations.teleportPlayers();
				new PreGame();	
			}		
		}		
  }	, 20, 20);
			
}
