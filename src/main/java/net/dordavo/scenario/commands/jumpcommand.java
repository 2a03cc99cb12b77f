/*
 * Switches the double-jump flag doubl between 0 and 1 for players with build.perm. It broadcasts
 * the new state, with a guitar bass note for off and a pling for on.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class jumpcommand implements Listener,CommandExecutor {

	String igprefix = "§b[§9SkyWars§b]";
	/**
	 * Any value other than 1 counts as off, so the next call sets it to 1.
	 */
	public static int doubl = 0;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player))  {
			sender.sendMessage ("Build en cours !");
			return true;
        }
		Player p= (Player)sender;
		if (p.hasPermission("build.perm")) {
			if (doubl == 1) {
				doubl = 0;
				Bukkit.broadcastMessage(igprefix + "§c double jump désactivé !");
				p.playSound(p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
			}
			else {
				doubl = 1;
				Bukkit.broadcastMessage(igprefix + "§a double jump activé !");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
			}
		} else {
			p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
			p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
		}
		// Returning true keeps Bukkit from echoing the command's usage text.
		return true;
	}

}
