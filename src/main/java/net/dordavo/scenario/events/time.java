/*
 * Flips every loaded world between noon (6000 ticks) and night (15000 ticks) each time an operator
 * or holder of perm.host runs the command. The per-instance time field records which comes next: 0
 * sets night, 1 sets noon.
 */
package net.dordavo.scenario.events;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class time implements Listener, CommandExecutor
{
  String igprefix = "§b[§9SkyWars§b]";
  int time = 0;

  public void oncommand(PlayerCommandPreprocessEvent e)
  {
    Player p = e.getPlayer();
    
    if(time == 1)
    {
      time = 1;
      p.performCommand("time set 6000");
      Bukkit.broadcastMessage("§aLe temps est mis a l'heure du midi !");
    }

	if(time == 0)
	{
	  time = 1;
	  p.performCommand("time set 15000");
	  Bukkit.broadcastMessage("§aLe temps est mis a l'heure de la nuit !");
	}
 
  }
  
  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (!(sender instanceof Player)) {
		sender.sendMessage("Build en cours !");
		return true;
	}
	Player p = (Player) sender;
	
    if(p.isOp() || p.hasPermission("perm.host")){
    	
    	// Each branch returns right after flipping the field, so one call changes the time once.
    	// Without the returns, the second check would match the new value and undo the first.
    	if(time == 1)
		{
		  time = 0;
		  Bukkit.broadcastMessage("§aLe temps est mis a l'heure du midi !");
		  // Every loaded world gets the same time, not only the sender's.
		  for ( World w : Bukkit.getWorlds()) {
	            w.setTime(6000L);
	        }
		  return true;
		}

		if(time == 0)
		{
		  time = 1;
		  Bukkit.broadcastMessage("§aLe temps est mis a l'heure de la nuit !");
		  for ( World w : Bukkit.getWorlds()) {
	            w.setTime(15000L);
	        }
		  return true;
		}
    }       
    return true;
  }
}
