/*
 * Flips a shared backpack flag between 0 and 1, but only when the command is invoked under the
 * alias "backpacks". Permitted players trigger a server-wide broadcast; others get a denial
 * message and a bass note.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class backpackcommand implements Listener,CommandExecutor{
	public static int back = 0;
	String igprefix = "§b[§9SkyWars§b]";
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Build en cours !");
			return true;
		}
		Player p = (Player)sender;
		// Any other alias that routes here skips everything and still returns true, so no usage
		// text is shown.
		if (label.equalsIgnoreCase("backpacks")) {
			if (p.hasPermission("build.perm")) {
				if (back == 1) {
					back = 0;
					Bukkit.broadcastMessage(igprefix + "§c BackPacks désactivé !");
					// Both branches play the same pling, so only the broadcast text tells on from
					// off.
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
				else {
					back = 1;
					Bukkit.broadcastMessage(igprefix + "§a backpacks activé !");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
			}
			else {
				p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
				p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
			}
		}
		return true;
	}

}
