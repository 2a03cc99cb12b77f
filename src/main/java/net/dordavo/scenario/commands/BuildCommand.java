/*
 * Toggles a shared on/off flag when a player holding build.perm runs the command. The new state is
 * announced to the whole server, and the sender hears a different sound for on and for off.
 * Console senders only get a short text reply and nothing changes.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor{

	String igprefix = "§b[§9SkyWars§b]";
	/**
	 * Holds 0 or 1. It is public static, so one value is shared by every instance and any class
	 * can reach it.
	 */
	public static int flybow = 0;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player))  {
			sender.sendMessage ("Build en cours !");
		    return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("build.perm")){
		if (flybow == 1) {
			flybow = 0;
			Bukkit.broadcastMessage(igprefix + "§c Fly_Bow désactivé !");
			p.playSound (p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
		}
		else {
			flybow = 1;
			Bukkit.broadcastMessage(igprefix + "§a Fly-Bow activé!");
			p.playSound (p.getLocation(), Sound.NOTE_PLING, 2, 2);
		}
		}
		else {
			p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
			p.playSound (p.getLocation(), Sound.NOTE_BASS, 2, 2);
		}
		return true;
	}

}
