// Stand-in for the Spigot 1.8.8 server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle extends Packet {
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	private final EnumTitleAction action;
	private final ChatComponentText text;

	/**
	 * fadeIn, stay and fadeOut are dropped here; the server's packet keeps and sends them.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, ChatComponentText text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
	}

	@Override
	public String toString() {
		return action.name().toLowerCase() + ": " + text;
	}
}
