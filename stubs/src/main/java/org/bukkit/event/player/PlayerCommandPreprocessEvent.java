// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
	public PlayerCommandPreprocessEvent(Player player) {
		super(player);
	}
}
