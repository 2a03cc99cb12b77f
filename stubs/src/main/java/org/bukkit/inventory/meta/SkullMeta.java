// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	public boolean setOwner(String owner) {
		return true;
	}
}
