// Stand-in for the Spigot 1.8.8 server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Prints each packet sent to its player. */
public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		Bukkit.getServer().print(player + " " + packet);
	}
}
