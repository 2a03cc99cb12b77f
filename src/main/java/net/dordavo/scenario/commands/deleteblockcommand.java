/*
 * Toggles the db flag for build.perm holders when called under the alias "db". It uses the prefix
 * from SkyWars rather than a local one. Announcements go to all players, and both states play the
 * same pling sound.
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

public class deleteblockcommand implements CommandExecutor, Listener {
	/**
	 * Holds 0 or 1. Because it is public and static, the setting outlives any single command call
	 * and is shared across instances.
	 */
	public static int db = 0;
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if (!(sender instanceof Player)) {
			sender.sendMessage("Build en cours !");
			return true;
		}
		Player p = (Player)sender;
		// Other aliases skip everything and still return true.
		if (label.equalsIgnoreCase("db")) {
			if (p.hasPermission("build.perm")){
				if (db == 1) {
					db = 0;
					Bukkit.broadcastMessage(SkyWars.prefix + "§c TimeBlockPlace désactivé !");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
				else {
					db = 1;
					Bukkit.broadcastMessage(SkyWars.prefix + "§a TimeBlockPlace activé !");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
			}
			else {
				p.sendMessage(SkyWars.prefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
			}
		}
		return true;
	}

}
