/*
 * Toggles the sworld flag, but only under the alias "ns" and only for build.perm holders. Changes
 * are broadcast with the SkyWars prefix. Console senders are turned away before the alias is
 * checked.
 */
package net.dordavo.scenario.commands;

import fr.dordavo.SkyWars;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class noswordcommands implements Listener,CommandExecutor {
	
	/**
	 * Holds 0 or 1 and is shared statically across instances.
	 */
	public static int sworld = 0;
	

	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Build en cours !");
			return true;
		    }
		if (label.equalsIgnoreCase("ns")) {
			// The cast follows the instanceof check above, so sender is a Player here.
			Player p = (Player)sender;
			if (p.hasPermission("build.perm")) {
				if (sworld == 1) {
					sworld = 0;
					Bukkit.broadcastMessage(SkyWars.prefix + "§c NoSworld désactivé !");
					p.playSound(p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
				}
				else {
					sworld = 1;
					Bukkit.broadcastMessage(SkyWars.prefix + "§a NoSworld activé !");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
			}
			else {
				p.sendMessage(SkyWars.prefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
			}
		}
		// Every path returns true, including a non-matching alias.
		return true;
	}

}
