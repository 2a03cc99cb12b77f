// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.block;

public class BlockState {
	protected final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean update() {
		return true;
	}
}
