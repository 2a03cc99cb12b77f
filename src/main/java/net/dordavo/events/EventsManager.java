/*
 * Creates the plugin's listeners and registers them with Bukkit's plugin manager, tied to the
 * SkyWars instance passed in.
 */
package net.dordavo.events;

import fr.dordavo.SkyWars;
import fr.dordavo.tab;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

public class EventsManager {

	public SkyWars pl;
	
	public EventsManager(SkyWars skyWars) {
		  this.pl = skyWars;
	  }

	public void registerEvents() {
	    PluginManager pm = Bukkit.getPluginManager();
		
		// Every call builds new listener instances, so calling registerEvents twice registers each
		// handler twice. Events also reads its spawn config at this point.
		pm.registerEvents(new playerjoin(), pl);
		pm.registerEvents(new eventspvp(), pl);
		pm.registerEvents(new Win(), pl);
		pm.registerEvents(new disconnect(), pl);
		pm.registerEvents(new death(), pl);
		pm.registerEvents(new Events(), pl);
		pm.registerEvents(new tab(), pl);
	}
	
	public void disconnect(PlayerQuitEvent e) {
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage("§asa marche !");
	}
	
	

}
