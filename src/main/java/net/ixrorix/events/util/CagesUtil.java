package net.ixrorix.events.util;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class CagesUtil {

	/**
	 * Turns the glass around each cage into air: one block to each side, from the floor under the
	 * player to the roof two blocks above him.
	 */
	public static void destroyAllCages() {
		for (Location cage : Locations.cages) {
			for (int x = -1; x <= 1; x++) {
				for (int y = -1; y <= 2; y++) {
					for (int z = -1; z <= 1; z++) {
						Block b = cage.getWorld().getBlockAt(cage.getBlockX() + x, cage.getBlockY() + y, cage.getBlockZ() + z);
						if (b.getType() == Material.GLASS) {
							b.setType(Material.AIR);
						}
					}
				}
			}
		}
	}
}
