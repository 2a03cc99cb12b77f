/*
 * Bukkit listener for lobby rules and chat formatting. In LOBBY or PREGAME it cancels hunger loss
 * and damage between entities. In LOBBY only, it also cancels all damage to players and item
 * drops, and it pulls players who fall to y 60 or lower back to a spawn read from the config when
 * the listener is built. Chat lines get a timestamp and a host tag for ops. While
 * deleteblockcommand.db is 1, placed stone, grass or dirt is cleared after a delay.
 */
package net.dordavo.events;

import fr.dordavo.GameState;
import fr.dordavo.SkyWars;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.dordavo.scenario.commands.deleteblockcommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener {
	int second;
	
	public Events() {
		this.second = 8;
		}
	 
	@EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
            if (GameState.isState(GameState.LOBBY) || GameState.isState(GameState.PREGAME)) {
                    e.setCancelled(true);
            }
    }
 
    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event){
            if (GameState.isState(GameState.LOBBY) || GameState.isState(GameState.PREGAME)) {
                    event.setCancelled(true);
            }
    }
    @EventHandler
    public void onEntityDamage(EntityDamageEvent event){
            if (GameState.isState(GameState.LOBBY)) {
                    if (event.getEntity() instanceof Player) {
                            event.setCancelled(true);
                    }
            }
    }
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
		if (GameState.isState(GameState.LOBBY)){
			event.setCancelled(true);
		}
	}
	
	/**
	 * 24-hour clock with seconds, so a message sent at 2:05:09 PM shows as 14:05:09.
	 */
	DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm:ss");
    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent event) {
            String date = timeFormat.format(LocalTime.now());
            Player p = event.getPlayer();
            if(p.isOp()) {
                    // In Bukkit's chat format, %2$s is the message text; the name is written in
                    // directly instead of using %1$s, so ops get the HOST tag in gold bold.
                    event.setFormat("§7[§e" + date + "§7] §6§l[HOST] §e"  + p.getName()+ "§f§l : %2$s");
            } else {
                    event.setFormat("§7[§e" + date + "§7] §8" + p.getName()+ "§7 : %2$s");
            }
    }
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        final Player player = e.getPlayer();
        // Reads the held item's type before the action check, so a right-click while holding a bed
        // always gets the message and nothing else happens.
        Material mat = player.getItemInHand().getType();
if (e.getAction() == Action.RIGHT_CLICK_AIR
                || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (mat == Material.BED) {
                   player.sendMessage(SkyWars.prefix+"§cPour le moment, on ne peux pas retourner au lobby !"); 
                }
        }
    }
	 
	/**
	 * The spawn, its world included, is read once, when this listener is built. Later config edits
	 * are not seen until a new Events is registered.
	 */
	String WorldName = SkyWars.getInstance().getConfig().getString("location.spawn.WorldName");
	int x = SkyWars.getInstance().getConfig().getInt("location.spawn.x");
	int y = SkyWars.getInstance().getConfig().getInt("location.spawn.y");
	int z = SkyWars.getInstance().getConfig().getInt("location.spawn.z");
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		Location loc = p.getLocation();
		// The world is looked up by its configured name on every move event and not cached.
		World world = Bukkit.getServer().getWorld(WorldName);
	// This if has no braces and wraps the whole lobby block. A lobby player whose block y is 60 is
	// sent back to spawn, while one at y 61 is not.
	if(loc.getBlockY() <= 60)
	    if (GameState.isState(GameState.LOBBY)) {
	        p.teleport(new Location(world,x,y,z));
	        p.sendMessage(SkyWars.prefix + "§cTu ne peux pas sortire de la WaitingRoom !");
	    }
	}
	@EventHandler
	public void place(BlockPlaceEvent e){
		if(deleteblockcommand.db == 1){
			if(e.getBlock().getType() == Material.STONE || e.getBlock().getType() == Material.GRASS || e.getBlock().getType() == Material.DIRT){
				// 8*20 = 160 ticks, which is 8 seconds at Bukkit's 20 ticks per second.
				Bukkit.getScheduler().runTaskLater(SkyWars.getInstance(), new Runnable() {
					
					@Override
					public void run() {
						// Acts on the block position captured by the event, so whatever stands
						// there after the delay becomes air.
						e.getBlock().setType(Material.AIR);
						
					}
				}, 8*20);
			}
		}
	}	 
}
