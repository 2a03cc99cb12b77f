// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

/** A place in a world; every entity here faces south (yaw 0, pitch 0). */
public class Location implements Cloneable {
	/**
	 * Unlike Bukkit's Location, no equals or hashCode here, so separate Locations with equal
	 * coordinates are not equal.
	 */
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public Block getBlock() {
		return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Vector getDirection() {
		return new Vector(0, 0, 1);
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
