/*
 * Cycles the sender's world through clear, rain and thunder each time an operator or holder of
 * perm.host runs the command. The per-instance temp field holds the next step (0 clear, 1 rain, 2
 * thunder) and advances 0→1→2→0. The cycle position is shared by all worlds, but only the sender's
 * world changes.
 */
package net.dordavo.scenario.events;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class temp implements Listener, CommandExecutor {

    String igprefix = "§b[§9SkyWars§b]";
    int temp = 0;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Build en cours !");
            return true;
        }
        World w = ((Player) sender).getWorld();
        Player p = (Player) sender;

        // Senders without either right get no reply.
        if (p.isOp() || p.hasPermission("perm.host")) {
            if (temp == 0) {
                temp = 1;
                w.setThundering(false);
                w.setStorm(false);
                // A duration of 1000000 ticks keeps the chosen weather from changing on its own
                // for a long stretch.
                w.setWeatherDuration(1000000);
                Bukkit.broadcastMessage("§aLe ciel est bleu !");
                return true;

            } else if (temp == 1) {
                temp = 2;
                Bukkit.broadcastMessage("§aIl pleut !");
                w.setThundering(false);
                w.setStorm(true);
                w.setWeatherDuration(1000000);
                return true;

            } else if (temp == 2) {
                temp = 0;
                Bukkit.broadcastMessage("§aIl pleut et il y a de l'orage !");
                w.setThundering(true);
                w.setStorm(true);
                w.setWeatherDuration(1000000);
                return true;
            }
        }
        return true;
    }
}
