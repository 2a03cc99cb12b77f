// Stand-in for the Spigot 1.8.8 server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	/**
	 * Ping stays 0 here unless code sets it; the server updates it from keep-alive replies.
	 */
	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}
}
