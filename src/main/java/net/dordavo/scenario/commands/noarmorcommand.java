/*
 * Toggles the no-armor flag craft between 0 and 1 for build.perm holders and announces the change
 * server-wide. Players without the permission get a bold red refusal and a bass note.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class noarmorcommand implements CommandExecutor,Listener{

/**
 * Public static, so the value persists across calls and is shared by all instances; 1 means on.
 */
public static int craft = 0;
	
	String igprefix = "§b[§9SkyWars§b]";
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player))  {
			sender.sendMessage ("Build en cours !");
		    return true;
		}
		Player p = (Player)sender;
		if (p.hasPermission("build.perm")) {
			// A guitar bass note marks switching off, and a pling marks switching on.
			if ( craft == 1) {
				craft = 0;
				Bukkit.broadcastMessage(igprefix + "§c NoArmure désactivé !");
				p.playSound (p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
			}
			else {
				craft = 1;
				Bukkit.broadcastMessage(igprefix + "§a NoArmure activé !");
				p.playSound (p.getLocation(), Sound.NOTE_PLING, 2, 2);
			}
		} else {
			p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
			p.playSound (p.getLocation(), Sound.NOTE_BASS, 2, 2);
		}
		return true;
	}

}
