// Stand-in for the Spigot 1.8.8 server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat extends Packet {
	private final ChatComponentText text;
	private final byte position;

	public PacketPlayOutChat(ChatComponentText text, byte position) {
		this.text = text;
		this.position = position;
	}

	@Override
	public String toString() {
		// The server's packet keeps Object's toString; here position 2 prints as action bar and
		// any other position as chat.
		return (position == 2 ? "action bar: " : "chat: ") + text;
	}
}
