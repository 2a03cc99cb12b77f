/*
 * A static helper: the caller passes a location, and a firework spawns there with a newly built
 * one-effect meta.
 */
package net.dordavo.events;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class Fireworks {

	private static Random random = new Random();

	/**
	 * Spawns a firework at loc with an effect of random type and colour.
	 */
	public static void spawnRandomFirework(Location loc) {
		Firework fw = loc.getWorld().spawn(loc, Firework.class);
		FireworkMeta meta = fw.getFireworkMeta();
		FireworkEffect.Type[] types = FireworkEffect.Type.values();
		// Each FireworkEffect.Type has equal odds. nextInt(256) gives 0 to 255 per channel, which
		// is the full range fromRGB accepts.
		meta.addEffect(FireworkEffect.builder().with(types[random.nextInt(types.length)])
				.withColor(Color.fromRGB(random.nextInt(256), random.nextInt(256), random.nextInt(256))).build());
		// Power 1 gives a short flight before the burst, and commandsTest expects "power 1".
		meta.setPower(1);
		// getFireworkMeta returns a copy, so changes only take effect once the meta is written
		// back here.
		fw.setFireworkMeta(meta);
	}
}
