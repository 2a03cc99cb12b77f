/*
 * Both methods cast the player to CraftPlayer to reach its server-side connection, so they depend
 * on the v1_8_R3 CraftBukkit classes they import. Text goes out as plain chat components, and §
 * colour codes are passed through as written.
 */
package fr.dordavo;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Titles and the action bar, sent as packets through the player's connection.
 */
public class Title {

	/**
	 * fadeIn, stay and fadeOut are tick counts. The title and subtitle packets carry the same
	 * timings, so both lines appear and fade together.
	 */
	public static void sendTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, new ChatComponentText(title), fadeIn, stay, fadeOut));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, new ChatComponentText(subtitle), fadeIn, stay, fadeOut));
	}

	/**
	 * Goes through the chat packet rather than a title packet, so the text shows above the hotbar
	 * rather than in the middle of the screen.
	 */
	public static void sendActionBar(Player p, String text) {
		// Position 2 is the action bar, above the hotbar.
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(text), (byte) 2));
	}
}
