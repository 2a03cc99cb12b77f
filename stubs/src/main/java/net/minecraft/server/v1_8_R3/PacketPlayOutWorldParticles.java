// Stand-in for the Spigot 1.8.8 server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles extends Packet {
	private final String text;

	/**
	 * The far flag, offsets, speed and data are dropped here; the server's packet sends them all.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float offsetX,
			float offsetY, float offsetZ, float speed, int count, int... data) {
		text = "particle " + particle + " at " + x + " " + y + " " + z + " count " + count;
	}

	@Override
	public String toString() {
		return text;
	}
}
