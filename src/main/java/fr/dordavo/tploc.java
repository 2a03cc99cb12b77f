/*
 * Handles /setlobby for operators. It stores the sender's block coordinates and world name under
 * location.spawn in the plugin config and saves the file. The message tells the player that a
 * server reload is needed before the new spawn applies.
 */
package fr.dordavo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Declared as a Listener as well, but no event handler methods are declared in the class.
 */
public class tploc implements Listener, CommandExecutor {
    public tploc(SkyWars main){
        this.pl = main;
        this.config = this.pl.getConfig();
    }

    private FileConfiguration config;
    private SkyWars pl;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Build en cours !");
            return true;
        }
        Player p = (Player) sender;

        if (label.equalsIgnoreCase("setlobby")) {
            if (p.isOp()) {
                // Stores integer block coordinates, which round down: x 10.7 is saved as 10, and x
                // -0.5 as -1.
                config.set("location.spawn.x", p.getLocation().getBlockX());
                config.set("location.spawn.y", p.getLocation().getBlockY());
                config.set("location.spawn.z", p.getLocation().getBlockZ());

                config.set("location.spawn.WorldName", p.getWorld().getName());

                pl.saveConfig();
                // The confirmation prints the exact decimal position, so it can differ from the
                // block values just saved.
                p.sendMessage(SkyWars.prefix + "§aVous avez mit le point du spawn en" + p.getLocation().getX() + ", " + p.getLocation().getY() + ", " + p.getLocation().getZ());
                p.sendMessage(SkyWars.prefix + "§cVous devez reload le serveur pour chang\u00e9 le point de spawn !");
            }
        }
        return true;
    }
}
