/*
 * Steps a shared counter through six health presets for operators or perm.host holders, telling
 * only the sender which preset is now chosen. Leaving state 5 is the only step that touches
 * players: the counter resets, and every online player's max and current health become 20.
 */
package net.dordavo.scenario.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class life implements Listener,CommandExecutor {
	
	String igprefix = "§b[§9SkyWars§b]";
	/**
	 * Each call adds one, and 5 wraps back to 0; for example, going from 0 to 1 reports 15 hearts.
	 */
	public static int life = 0;
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Build en cours !");
			return true;
		}
		Player p = (Player)sender;
		if (p.isOp() || p.hasPermission("perm.host")) {
			if (life == 5) {
				life = 0;
				p.sendMessage("§aLa barre de vie a 10 coeurs ! Les coeurs sont mis lors du demarrage de la partie !");
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.setMaxHealth(20);
					pl.setHealth(20);
				}
				// Without this return, the chain below would advance the freshly reset 0 straight
				// to 1.
				return true;
			}
			if (life == 0) {
				life = 1;
				p.sendMessage("§aLa barre de vie a 15 coeurs !");
			} else if (life == 1) {
				life = 2;
				p.sendMessage("§aLa barre de vie a 20 coeurs !");
			} else if (life == 2) {
				life = 3;
				p.sendMessage("§aLa barre de vie a 25 coeurs !");
			} else if (life == 3) {
				life = 4;
				p.sendMessage("§aLa barre de vie a 30 coeurs !");
			} else if (life == 4) {
				life = 5;
				p.sendMessage("§aLa barre de vie a 5 coeurs !");
			}
		}
		return true;
	}

}
