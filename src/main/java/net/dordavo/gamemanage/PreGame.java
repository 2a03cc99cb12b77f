/*
 * Runs the final countdown before combat. Creating an instance schedules a once-per-second task
 * that lowers the shared static timer and shows it as each player's level and as titles. At zero
 * it removes the cages, sets the GAME state, clears inventories and refills chests. It then starts
 * the game and refill managers, sets health from the life setting and gives out each player's
 * chosen kit.
 */
package net.dordavo.gamemanage;

import fr.dordavo.GameState;
import fr.dordavo.SkyWars;
import fr.dordavo.Title;

import java.util.ArrayList;

import net.ixrorix.events.util.CagesUtil;
import net.dordavo.coffre.refill;
import net.dordavo.kit.Kits;
import net.dordavo.scenario.commands.life;
import net.dordavo.timer.GameManager;
import net.dordavo.timer.refillcoffre;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PreGame {
    public static int timer = 5;
	/**
	 * Scheduled in a field initializer, so each new PreGame() starts a countdown; delay and period
	 * are 20 ticks, one second.
	 */
	int task = Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyWars.getInstance(), new Runnable() {
		public void run() {
			timer--;
			if (timer == 15 || timer == 10 || timer == 5|| timer == 4|| timer == 3|| timer == 2|| timer == 1){
				for (Player pl : Bukkit.getOnlinePlayers()){
					Title.sendTitle(pl, "§c"+timer+"s", "§ePréparez-vous", 20, 20, 20);
				}
			}
            for (Player pl : Bukkit.getOnlinePlayers()){
                pl.setLevel(timer);
            }
			if(timer == 0){
				CagesUtil.destroyAllCages();
				GameState.setState(GameState.GAME);
				
				for (Player pl : Bukkit.getOnlinePlayers()){
					Title.sendTitle(pl, "§cLancement du Jeu !", "§eBon Jeu", 20, 20, 20);
					pl.getInventory().clear();
					new refill().refillallchest();
				}
				// Stops this task using the id stored in the field once scheduling returned, so
				// the zero branch runs only once.
				Bukkit.getScheduler().cancelTask(task);
				CagesUtil.destroyAllCages();
				new refill().refillallchest();
				
				  new GameManager();
				  new refillcoffre();
				  for (Player pl : Bukkit.getOnlinePlayers()){
					  // Health is in half-hearts, so life 0 gives 20 points, which is 10 hearts;
					  // values 1 to 4 add 10 points each, 5 gives 10 points, and any other value
					  // leaves health unchanged.
					  if(life.life == 0){
						  pl.sendMessage("§aLa barre de vie a 10 coeurs !");
						  pl.setMaxHealth(20);
			                pl.setHealth(20);
					  }
					  if(life.life == 1){
						  pl.sendMessage(SkyWars.prefix+"§aLa barre de vie a 15 coeurs !");
						  pl.setMaxHealth(30);
			                pl.setHealth(30);
					  }
					  if(life.life == 2){
						  pl.sendMessage(SkyWars.prefix+"§aLa barre de vie a 20 coeurs !");
						  pl.setMaxHealth(40);
			                pl.setHealth(40);
					  }
					  if(life.life == 3){
						  pl.sendMessage(SkyWars.prefix+"§aLa barre de vie a 25 coeurs !");
						  pl.setMaxHealth(50);
			                pl.setHealth(50);
					  }
					  if(life.life == 4){
						  pl.sendMessage(SkyWars.prefix+"§aLa barre de vie a 30 coeurs !");
						  pl.setMaxHealth(60);
			                pl.setHealth(60);
					  }
					  if(life.life == 5){
						  pl.sendMessage(SkyWars.prefix+"§aLa barre de vie a 5 coeurs !");
						  pl.setMaxHealth(10);
			                pl.setHealth(10);
					  }
				  }
				  for (Player pl : Bukkit.getOnlinePlayers()){
			        	Kits playerkit = SkyWars.getInstance().Kits.get(pl);
			        	// Players who never picked a kit have no map entry and get nothing.
			        	if (playerkit == null) continue;
				        ArrayList<ItemStack> itemdukit = playerkit.getItems();
				        for (ItemStack item : itemdukit) {
				        	pl.getInventory().addItem(item);	
				        }	      
				  }
							
			}		
		}		
  }	, 20, 20);
			
}
