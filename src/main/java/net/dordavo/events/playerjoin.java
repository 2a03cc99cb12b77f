/*
 * Handles joins. Outside LOBBY, the joiner becomes a spectator and is not counted. In LOBBY, a new
 * player is added to playersList, reset to adventure mode with an empty inventory and full health,
 * and greeted; the game starts when the count reaches the configured minimum. The first op to join
 * is named host.
 */
package net.dordavo.events;

import fr.dordavo.GameState;
import fr.dordavo.SkyWars;
import fr.dordavo.Title;

import java.util.ArrayList;

import net.dordavo.gamemanage.startgame;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class playerjoin implements Listener {
	
	
	
	/**
	 * Per instance, while HostName is static. Nothing here ever empties Host, so the first op to join in
	 * the lobby stays host and turns the whitelist on.
	 */
	public ArrayList<Player> Host = new ArrayList<>();
	/**
	 * Stays "a" until an op becomes host.
	 */
	public static String HostName = "a";
	@EventHandler 
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		
		if (!(GameState.isState(GameState.LOBBY))) {
			p.setGameMode(GameMode.SPECTATOR);
			p.sendMessage(SkyWars.prefix + "Tu est en mode Spécatateur car la partie a déjà commencé !");
			// The early return skips both the player list and the host logic for late joiners.
			return;
		}
		
		// Guards against duplicates, so a player already listed is not reset or counted again.
		if (!(SkyWars.getInstance().playersList.contains(p))) {
			SkyWars.getInstance().playersList.add(p);
			p.setGameMode(GameMode.ADVENTURE);
			p.getInventory().clear();
			// Four AIR stacks fill the four armor slots, clearing worn armor.
			p.getInventory().setArmorContents(new ItemStack[] { new ItemStack(Material.AIR), new ItemStack(Material.AIR),
				    new ItemStack(Material.AIR), new ItemStack(Material.AIR)});
			p.setExp(0);
            p.setFoodLevel(20);
            p.setLevel(0);
            p.setMaxHealth(20);
            p.setHealth(20);
			// The shown total is fixed at 12, whatever the config holds.
			e.setJoinMessage(SkyWars.prefix + "§c" + p.getName() + "§e a rejoint la partie ! §e(§6" + SkyWars.getInstance().playersList.size() + "§c/§612§e)");
			Title.sendTitle(p, "§cBienvenue", "§eSkyWars", 20, 20, 20);
			// Uses an exact match. With a minimum of 4, the fourth join builds startgame and the
			// fifth does not. If the key is missing, getInt gives 0, and the size is at least 1
			// after the add, so the game never starts.
			if (SkyWars.getInstance().playersList.size() == SkyWars.getInstance().getConfig().getInt("Player.minimum_for_start")) new startgame();
		}
		
		// Runs for every lobby join, including a rejoin. An op joining after the host falls to the
		// else branch and is only told the host's name.
		if (p.isOp() && Host.size() == 0)
		  {
		    this.Host.add(p);
		 HostName = p.getName();
		    Bukkit.setWhitelist(true);
		    Bukkit.broadcastMessage(SkyWars.prefix + "le Host est " + HostName);
		  }
		  else if (Host.size() == 1)
		  {
		    p.sendMessage(SkyWars.prefix + "§a" + "le Host est " + HostName);
		  }
	}
}
