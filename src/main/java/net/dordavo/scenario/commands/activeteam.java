/*
 * /activeteam switches the static team flag between 0 and 1 for players with build.perm. Each
 * switch is broadcast to all players and plays a note to the sender.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class activeteam implements Listener,CommandExecutor{
	/**
	 * Global teams switch, turned on and off from the scenario menu's cake.
	 */
	public static int team = 0;
	/**
	 * The prefix has no trailing space, so each message adds its own leading space.
	 */
	String igprefix = "§b[§9SkyWars§b]";
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// A console sender gets a fixed reply, and the flag is left unchanged.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Build en cours !");
			return true;
		}
		Player p = (Player)sender;
		// Every path returns true, so Bukkit never prints the usage text, even when the label does
		// not match.
		if (label.equalsIgnoreCase("activeteam")) {
			if (p.hasPermission("build.perm")) {
				// A value of 1 becomes 0, and any other value, including the starting 0, becomes
				// 1.
				if (team == 1) {
					team = 0;
					Bukkit.broadcastMessage(igprefix + "§c Teams désactivé !");
					// Volume and pitch are both 2. The same note plays when switching on and when
					// switching off.
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
				else {
					team = 1;
					Bukkit.broadcastMessage(igprefix + "§a Teams activé !");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
			}
			else {
				// A refusal plays NOTE_BASS instead of the pling, and TogglesTest expects exactly
				// this message and sound.
				p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
			}
		}
		return true;
	}

}
