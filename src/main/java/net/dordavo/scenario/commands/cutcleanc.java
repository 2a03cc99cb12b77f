/*
 * Toggles the single-cutclean flag for build.perm holders, but refuses while the double variant's
 * flag in cutcleanc2 is 1, so the two modes are not on together. State changes are broadcast to
 * everyone, with one sound for on and another for off.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class cutcleanc implements CommandExecutor,Listener {
	
	public static int cutclean = 0;
	String igprefix = "§b[§9SkyWars§b]";
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player))  {
			sender.sendMessage ("Build en cours !");
			return true;
        }
		Player p = (Player)sender;
		if (p.hasPermission("build.perm")) {
			// Mutual exclusion with cutcleanc2: if both flags start at 0, these two commands alone
			// cannot set both to 1.
			if (cutcleanc2.cutclean2 != 1) {
			if (cutclean == 1) {
				cutclean = 0;
				Bukkit.broadcastMessage(igprefix + "§c CutClean désactivé !");
				p.playSound(p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
			}
			else {
				cutclean = 1;
				Bukkit.broadcastMessage(igprefix + "§a CutClean activé !");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
			}
			} else {
				// On refusal the flag is left as it was, and the reply carries no prefix or sound.
				p.sendMessage("Tu ne peux pas activé les deux cutclean en même temps !");
			}
		} else {
			p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
			p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
		}

		return true;
	}

}
