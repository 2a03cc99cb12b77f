// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockPhysicsEvent extends BlockEvent {
	public BlockPhysicsEvent(Block block) {
		super(block);
	}
}
