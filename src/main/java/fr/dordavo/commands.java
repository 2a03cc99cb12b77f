/*
 * Handles the plugin's chat commands for players. A single executor serves several labels, and
 * each label is checked by its own independent if block. Console senders get a fixed message and
 * nothing else runs. Some commands require operator status. /setminplayer writes a config value
 * and saves it to disk.
 */
package fr.dordavo;

import net.dordavo.events.Fireworks;
import net.dordavo.events.Win;
import net.dordavo.gamemanage.startgame;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class commands implements CommandExecutor {

    /**
     * Caches the plugin's configuration at construction time.
     */
    public commands(SkyWars main) {
        this.pl = main;
        this.config = this.pl.getConfig();
    }

    private FileConfiguration config;
    private SkyWars pl;

    public static int count = 0;

    /**
     * Returns true only if the whole string parses as an int: "12" gives true, while "abc" or a
     * value beyond int range such as "99999999999" gives false.
     */
    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
        } catch(NumberFormatException nfe) {
            return false;
        }
        return true;
    }


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage("Build en cours !");
            return true;
        }
        Player p = (Player) sender;

        if (label.equalsIgnoreCase("broadcast")) {
            if (args.length == 0) {
                p.sendMessage("§cUsage: /broadcast message...");
            } else if (args.length > 0) {
                // Joins the arguments with a space after each one, so "hi all" becomes "hi all "
                // with a trailing space.
                StringBuilder str = new StringBuilder();
                for(int i = 0; i < args.length; i++) {
                    str.append(args[i] + " ");
                }
                Bukkit.broadcastMessage(SkyWars.prefix + "§6§l" + str.toString());
            }
        }

        if (label.equalsIgnoreCase("title")) {
            if (args.length == 0) {
                p.sendMessage("§cUsage: /title message...");
            } else if (args.length > 0) {
                StringBuilder str = new StringBuilder();
                for(int i = 0; i < args.length; i++) {
                    str.append(args[i] + " ");

                }for (Player pl : Bukkit.getOnlinePlayers()) {
                    Title.sendTitle(pl, "§a" +str.toString(), " ", 20, 40, 20);
                }
            }
        }

        if (label.equalsIgnoreCase("startgame")) {
            if (p.isOp()) {
                // Op only; the effects of constructing startgame come from its constructor.
                new startgame();
            }
        }

        if (label.equalsIgnoreCase("fireworks")) {
            if (p.isOp()) {
                Fireworks.spawnRandomFirework(p.getLocation());
            }
        }

        // The op check is part of the label condition, so non-ops get no reply at all.
        if (label.equalsIgnoreCase("setminplayer") && p.isOp()) {
           if (args.length == 0) {
               p.sendMessage("§cUsage: /setminplayer");
           }
           else if (args.length > 0) {
               // Only the first argument is read. A non-numeric first argument is ignored
               // silently, and nothing is saved.
               if (isInt(args[0])) {
                   int num = Integer.parseInt(args[0]);
                   // Writes through SkyWars.getInstance() but saves through the cached plugin
                   // reference; both calls must reach the same configuration for the save to
                   // include the value.
                   SkyWars.getInstance().getConfig().set("Player.minimum_for_start", num);
                   this.pl.saveConfig();
                   p.sendMessage(SkyWars.prefix + "§aVous avez mit le nombre de joueur minimum a " + num);
               }
           }
        }

        if (label.equalsIgnoreCase("help") || label.equalsIgnoreCase("rules")) {
            p.sendMessage("§e==========   §e§lCommandes Du SkyWars   §e==========");
            p.sendMessage("§a/broadcast: §6Permet de envoyer a tous les joueurs un messages !");
            p.sendMessage("§a/startgame: §6Permet de lancer le partie plus rapidement !");
            p.sendMessage("§a/setminplayer: §6 choisire a combien de joueurs la partie commence !");
            p.sendMessage("§cPour cette commande faite par exemple §4/setminplayer I I I I §c  pour mettre le nombre minimal a 4 !");
            p.sendMessage("§a/setlobby: §6Permet de choisire ou le joueur spawn ! ");
            p.sendMessage("§e====================================================");
            // After the help text, creates a Win and calls check with the sender each time help or
            // rules is run.
            Win win = new Win();
            win.check(p);
        }

        return true;
    }
}
