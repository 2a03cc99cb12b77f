// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.block;

public class BlockState {
	public boolean update() {
		return true;
	}
}
