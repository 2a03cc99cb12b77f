// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** A connected player; operators hold every permission, other players none. */
public class Player extends LivingEntity implements HumanEntity, CommandSender {
	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private int level, foodLevel = 20;
	private boolean allowFlight;
	private Inventory open;
	private Scoreboard scoreboard;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOnline() {
		return Bukkit.getServer().players.contains(this);
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(this + " " + message);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		Bukkit.getServer().print(this + " game mode " + mode);
	}

	/**
	 * Empty here, so experience progress is dropped; Bukkit sets the bar's fill.
	 */
	public void setExp(float exp) {
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		Bukkit.getServer().print(this + " level " + level);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	/**
	 * Empty here; Bukkit changes flight state and throws when enabling flight that isn't allowed.
	 */
	public void setFlying(boolean value) {
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		Bukkit.getServer().print(this + " opens \"" + inventory.getName() + "\"");
		inventory.print(this);
	}

	public void closeInventory() {
		if (open != null)
			Bukkit.getServer().print(this + " closes \"" + open.getName() + "\"");
		open = null;
	}

	/**
	 * Only prints the sound; location, volume and pitch are ignored, while Bukkit plays it at that
	 * spot.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print(this + " sound " + sound);
	}

	public void kickPlayer(String message) {
		Bukkit.getServer().print(this + " kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	@Override
	public String toString() {
		return "[" + name + "]";
	}
}
