// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	public Location location;
	public Vector velocity = new Vector(0, 0, 0);

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		Bukkit.getServer().print(this + " teleport to " + to);
		return true;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		Bukkit.getServer().print(this + " velocity " + velocity);
	}

	public boolean setPassenger(Entity passenger) {
		Bukkit.getServer().print(passenger + " rides " + this);
		return true;
	}

	/**
	 * Empty here, so fall distance is ignored; Bukkit stores it on the entity.
	 */
	public void setFallDistance(float distance) {
	}

	/** Here an entity stands on the ground when the block under it is not air. */
	public boolean isOnGround() {
		return getLocation().add(0, -1, 0).getBlock().getType() != Material.AIR;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName().toUpperCase();
	}
}
