// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

import org.bukkit.block.BlockState;

public class Chunk {
	private final BlockState[] tileEntities;

	public Chunk(BlockState[] tileEntities) {
		this.tileEntities = tileEntities;
	}

	public BlockState[] getTileEntities() {
		// Hands back the constructor's array itself; Bukkit builds a new array each call.
		return tileEntities;
	}
}
