/*
 * Keeps a shared list of cage spawn points. The constructor loads six of them from the config into
 * the world named "world", and teleportPlayers sends each player in playersList to the cage at the
 * same index. The constructor must run before teleportPlayers, or the list is empty.
 */
package net.ixrorix.events.util;

import fr.dordavo.SkyWars;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Locations {
	
	
	/**
	 * Static and only ever appended to, so each new Locations adds six more entries behind the
	 * earlier ones.
	 */
	public static ArrayList<Location> cages = new ArrayList<Location>();
	
	
	public Locations() {
		
		World w = Bukkit.getWorld("world");
		
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage1.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage1.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage1.z")));
		
		// Cage 3 is loaded second, so the second player in the list goes to cage 3 and the third
		// to cage 2.
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage3.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage3.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage3.z")));
		
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage2.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage2.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage2.z")));
		
		
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage4.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage4.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage4.z")));
		
		
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage5.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage5.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage5.z")));
		
		
		cages.add(new Location(w,
				SkyWars.getInstance().getConfig().getInt("location.cage6.x") 
                ,SkyWars.getInstance().getConfig().getInt("location.cage6.y"),
                SkyWars.getInstance().getConfig().getInt("location.cage6.z")));
		
		
	}
	
	public static void teleportPlayers(){
		
		for(int i = 0; i < SkyWars.getInstance().playersList.size();i++ ){
			
			Player player = SkyWars.getInstance().playersList.get(i);
			// Player i gets cage i. The list must hold at least as many cages as there are
			// players, or cages.get throws IndexOutOfBoundsException.
			Location cage = cages.get(i);
			
			player.teleport(cage);
			
		}
		
	}
	
	
}
