/*
 * Wraps the 1.8 particle packet. The coordinates are narrowed from double to float, the offsets
 * spread count particles around the point, and the packet is sent to every online player.
 */
package net.dordavo.scenario.events;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleCat {

	/**
	 * Sends the particle packet to every online player.
	 */
	public static void sendParticle(EnumParticle particle, Location loc, float offX, float offY, float offZ, float speed, int count) {
		// The true argument is the long-distance flag, which lets clients draw the particles
		// beyond the normal particle range.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particle, true, (float) loc.getX(), (float) loc.getY(),
				(float) loc.getZ(), offX, offY, offZ, speed, count);
		// A single packet object is built once and sent unchanged on every player's connection.
		for (Player pl : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) pl).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
