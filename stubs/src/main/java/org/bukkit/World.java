// Stand-in for the Spigot 1.8.8 server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** One world, its blocks held in memory: all air until set. */
public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();
	private final Map<String, Inventory> chests = new HashMap<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		return blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}

	/** Sets a block without telling anyone; a chest gets an empty inventory. */
	public void setType(int x, int y, int z, Material type) {
		String key = x + " " + y + " " + z;
		blocks.put(key, type);
		if (type != Material.CHEST)
			chests.remove(key);
		else if (!chests.containsKey(key))
			chests.put(key, new Inventory(27, "Chest"));
	}

	public Inventory getChestInventory(int x, int y, int z) {
		return chests.get(x + " " + y + " " + z);
	}

	/** The whole map stands in one chunk. */
	public Chunk[] getLoadedChunks() {
		List<Chest> states = new ArrayList<>();
		for (Inventory inventory : chests.values())
			states.add(new Chest(inventory));
		return new Chunk[] { new Chunk(states.toArray(new Chest[0])) };
	}

	public void setTime(long time) {
		Bukkit.server.print("time " + time);
	}

	public void setStorm(boolean storm) {
		Bukkit.server.print("storm " + storm);
	}

	public void setThundering(boolean thundering) {
		Bukkit.server.print("thundering " + thundering);
	}

	/**
	 * Ignores the duration, where Bukkit sets how long the weather lasts.
	 */
	public void setWeatherDuration(int duration) {
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		Bukkit.server.print("sound " + sound + " at " + at);
	}

	public void playEffect(Location at, Effect effect, int data) {
		Bukkit.server.print("effect " + effect + " at " + at);
	}

	/**
	 * Gives a bare Entity whatever the type, where Bukkit spawns an entity of that type.
	 */
	public Entity spawnEntity(Location at, EntityType type) {
		Entity entity = new Entity();
		entity.location = at.clone();
		Bukkit.server.print("spawned " + type + " at " + at);
		return entity;
	}

	public <T extends Entity> T spawn(Location at, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.location = at.clone();
			Bukkit.server.print("spawned " + entity + " at " + at);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Only prints: no item entity is spawned, while Bukkit's version spawns and returns an Item.
	 */
	public void dropItemNaturally(Location at, ItemStack item) {
		Bukkit.server.print("dropped " + item + " at " + at);
	}
}
