/*
 * Handles the firebow command by flipping the static firebow flag between 0 and 1 and broadcasting
 * the new state. FireballListener reads that flag on each bow shot. The static fireball name list
 * is also shared with that listener, which removes a name when its player quits.
 */
package net.dordavo.scenario.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class firebowcommand implements Listener, CommandExecutor {
        public static List<String> fireball = new ArrayList<>();
        String enabled = ChatColor.GREEN + "Fireball Arrows Is Now Enabled!";

        String igprefix = "§b[§9SkyWars§b]";
	 public static int firebow = 0;
         public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders get no reply and change nothing.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player)sender;
        if ((cmd.getName().equalsIgnoreCase("firebow")) && ((sender instanceof Player))) {
          // Only operators may toggle; anyone else gets a refusal and the flag stays as it was.
          if (player.isOp()) {
            if (firebow == 1) {
              firebow = 0;
              Bukkit.broadcastMessage(this.igprefix+" " + ChatColor.RED + "Fire-Bow désactivé !");
            }
            else {
              firebow = 1;
              Bukkit.broadcastMessage(this.igprefix+" "+ ChatColor.GREEN + "Fire-Bow activé !");
            }
          }
          else player.sendMessage(ChatColor.RED + "You don't have permission!");
        }
	return true;
}
}
