/*
 * Mirrors cutcleanc for the doubled-ore variant: a build.perm holder flips cutclean2 between 0 and
 * 1 unless cutcleanc.cutclean is 1. Unlike the other toggles here, the result goes only to the
 * sender rather than being broadcast.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class cutcleanc2 implements CommandExecutor,Listener {
	
	/**
	 * 0 means off and 1 means on. cutcleanc reads this as its own blocking condition, so the two
	 * flags gate each other.
	 */
	public static int cutclean2 = 0;
	String igprefix = "§b[§9SkyWars§b]";
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player))  {
			sender.sendMessage ("Build en cours !");
			return true;
        }
		Player p = (Player)sender;
		if (p.hasPermission("build.perm")) {
			if (cutcleanc.cutclean != 1) {
				if (cutclean2 == 1) {
					cutclean2 = 0;
					p.sendMessage(igprefix + "§c 2xCutClean désactivé !");
					p.playSound(p.getLocation(), Sound.NOTE_BASS_GUITAR, 2, 2);
				}
				else {
					cutclean2 = 1;
					p.sendMessage(igprefix + "§a 2xCutClean activé !§7(mineraie fois deux)");
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 2, 2);
				}
			} else {
				// Reached when the single variant is active; cutclean2 keeps its current value.
				p.sendMessage("Tu ne peux pas activé les deux cutclean en même temps !");
			}
		} else {
			p.sendMessage(igprefix + "§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!");
			p.playSound(p.getLocation(), Sound.NOTE_BASS, 2, 2);
		}

		return true;
	}

}
