// Stand-in for the Spigot 1.8.8 server: loads the plug-in, then turns each line of standard input into players' actions.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Main {
	public final Server server = new Server();
	private final File root;
	public JavaPlugin plugin;
	private static final String ACTIONS = "join quit chat give hold use click move damage attack regain kill mobkill eat hunger drop place break craft shoot fly interact setblock block show tick";

	/** A new server whose plugins/ folder lies in root. */
	public Main(File root) {
		this.root = root;
	}

	/**
	 * CraftBukkit's main parses server options and starts the game; this one takes args[0] as the
	 * plug-in file and acts out each line of standard input.
	 */
	public static void main(String[] args) throws Exception {
		Main main = new Main(new File("."));
		main.server.out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		main.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			main.line(line);
	}

	public void load(File plugin) throws Exception {
		this.plugin = JavaPluginLoader.load(plugin, new File(root, "plugins"), server);
	}

	/** Reads the lines and returns what the server printed meanwhile. */
	public String run(String... lines) throws UnsupportedEncodingException {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream before = server.out;
		server.out = new PrintStream(printed, true, "UTF-8");
		for (String line : lines)
			line(line);
		server.out = before;
		return printed.toString("UTF-8");
	}

	public void line(String line) {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		String[] w = line.split(" +");
		try {
			if (w.length > 1 && w[1].startsWith("/")) {
				server.dispatchCommand(w[0].equals("console") ? server.getConsoleSender() : player(w[0]), line.substring(line.indexOf('/') + 1));
				return;
			}
			act(w, line);
		} catch (RuntimeException e) {
			server.print("cannot read \"" + line + "\": " + e);
		}
	}

	private void act(String[] w, String line) {
		if (!Arrays.asList(ACTIONS.split(" ")).contains(w[0]))
			throw new IllegalArgumentException("unknown action " + w[0]);
		World world = server.world;
		Player p = Arrays.asList("join", "setblock", "block", "tick").contains(w[0]) ? null : player(w[1]);
		switch (w[0]) {
		case "join":
			Player joined = new CraftPlayer(w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0, 100, 0));
			server.players.add(joined);
			PlayerJoinEvent join = new PlayerJoinEvent(joined, "§e" + w[1] + " joined the game");
			fire(join);
			server.tell(join.getJoinMessage());
			break;
		case "quit":
			server.quit(p);
			break;
		case "chat":
			// Fired synchronously here, while the server fires AsyncPlayerChatEvent for players
			// off the main thread.
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, line.split(" +", 3)[2]);
			if (fire(chat))
				server.tell(String.format(chat.getFormat(), p.getName(), chat.getMessage()));
			break;
		case "give":
			p.getInventory().addItem(new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			break;
		case "hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			break;
		case "use":
			ItemStack held = p.getItemInHand();
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held.getType() == Material.AIR ? null : held));
			break;
		case "click":
			Inventory inventory = p.getOpenInventory() == null ? p.getInventory() : p.getOpenInventory();
			int raw = Integer.parseInt(w[2]), size = inventory.getSize();
			// A raw slot past the open inventory lies in the player's own 27 slots, then his hotbar.
			Inventory own = raw < size ? inventory : p.getInventory();
			int slot = raw < size ? raw : (raw - size + 9) % 36;
			ItemStack clicked = own.getItem(slot);
			if (fire(new InventoryClickEvent(p, inventory, own, slot, raw, w.length > 3 && w[3].equals("right"))) && clicked != null) {
				own.setItem(slot, null);
				server.print(p + " cursor: " + clicked);
			}
			break;
		case "move":
			Location before = p.location;
			Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			if (fire(new PlayerMoveEvent(p, to)) && p.location == before)
				p.location = to;
			break;
		case "damage":
		case "attack":
			Player target = w[0].equals("attack") ? player(w[2]) : p;
			EntityDamageEvent damage = w[0].equals("attack") ? new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK, Double.parseDouble(w[3]))
					: new EntityDamageEvent(p, DamageCause.valueOf(w[2]), Double.parseDouble(w[3]));
			// Damage comes off health exactly as given, with no armor or effects reducing it as
			// the server would.
			if (fire(damage))
				target.setHealth(Math.max(0, target.getHealth() - damage.getDamage()));
			break;
		case "regain":
			EntityRegainHealthEvent regain = new EntityRegainHealthEvent(p, Double.parseDouble(w[2]), EntityRegainHealthEvent.RegainReason.SATIATED);
			if (fire(regain))
				p.setHealth(Math.min(p.getMaxHealth(), p.getHealth() + regain.getAmount()));
			break;
		case "kill":
			p.killer = w.length > 2 ? player(w[2]) : null;
			PlayerDeathEvent death = new PlayerDeathEvent(p, w[1] + (p.killer == null ? " died" : " was slain by " + w[2]));
			fire(death);
			server.tell(death.getDeathMessage());
			break;
		case "mobkill":
			LivingEntity zombie = new LivingEntity();
			zombie.location = p.getLocation();
			zombie.killer = p;
			fire(new EntityDeathEvent(zombie));
			break;
		case "eat":
			fire(new PlayerItemConsumeEvent(p, p.getItemInHand()));
			break;
		case "hunger":
			if (fire(new FoodLevelChangeEvent(p, Integer.parseInt(w[2]))))
				p.setFoodLevel(Integer.parseInt(w[2]));
			break;
		case "drop":
			ItemStack dropped = p.getItemInHand();
			if (fire(new PlayerDropItemEvent(p)) && dropped.getType() != Material.AIR) {
				p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
				world.dropItemNaturally(p.getLocation(), dropped);
			}
			break;
		case "place":
			int[] c = xyz(w, 3);
			Block placed = world.getBlockAt(c[0], c[1], c[2]);
			Material old = placed.getType(), type = Material.valueOf(w[2]);
			world.setType(c[0], c[1], c[2], type);
			if (fire(new BlockPlaceEvent(placed, p)))
				placed.setType(type);
			else
				world.setType(c[0], c[1], c[2], old);
			break;
		case "break":
			Block broken = block(w, 2);
			if (fire(new BlockBreakEvent(broken, p)))
				broken.breakNaturally();
			break;
		case "craft":
			CraftingInventory grid = new CraftingInventory();
			ItemStack result = new ItemStack(Material.valueOf(w[2]));
			grid.setResult(result);
			fire(new PrepareItemCraftEvent(grid, new Recipe(result), Arrays.<HumanEntity>asList(p)));
			server.print(p + " craft result: " + grid.getResult());
			break;
		case "shoot":
			Arrow arrow = new Arrow();
			arrow.location = p.getLocation().add(0, 1.5, 0);
			arrow.shooter = p;
			arrow.velocity = p.getLocation().getDirection().multiply(3);
			if (fire(new EntityShootBowEvent(p, arrow)))
				server.print("spawned " + arrow + " at " + arrow.location);
			break;
		case "fly":
			if (!p.getAllowFlight())
				server.print(p + " cannot fly");
			else if (fire(new PlayerToggleFlightEvent(p)))
				server.print(p + " flies");
			break;
		case "interact":
			fire(new PlayerInteractEntityEvent(p, player(w[2])));
			break;
		case "setblock":
			int[] at = xyz(w, 1);
			world.setType(at[0], at[1], at[2], Material.valueOf(w[4]));
			break;
		case "block":
			Block shown = block(w, 1);
			server.print("block " + w[1] + " " + w[2] + " " + w[3] + " " + shown.getType());
			if (shown.getType() == Material.CHEST)
				((Chest) shown.getState()).getInventory().print("chest");
			break;
		case "show":
			server.print(p + " " + p.getGameMode() + ", health " + p.getHealth() + "/" + p.getMaxHealth() + ", food " + p.getFoodLevel()
					+ ", level " + p.getLevel() + ", at " + p.location + ", may fly " + p.getAllowFlight());
			p.getInventory().print(p);
			if (p.getScoreboard() != null)
				for (String sidebar : p.getScoreboard().sidebar())
					server.print(p + " " + sidebar);
			break;
		case "tick":
			for (int i = Integer.parseInt(w[1]); i > 0; i--)
				server.scheduler.tick();
			break;
		}
	}

	/** Hands the event to the plug-in; true if it stays uncancelled. */
	private boolean fire(Event event) {
		server.pluginManager.callEvent(event);
		if (event.isCancelled())
			server.print(event.getEventName() + " cancelled");
		return !event.isCancelled();
	}

	private Player player(String name) {
		for (Player p : server.players)
			if (p.getName().equals(name))
				return p;
		throw new IllegalArgumentException("no player " + name);
	}

	private static int[] xyz(String[] w, int from) {
		return new int[] { Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]) };
	}

	private Block block(String[] w, int from) {
		int[] c = xyz(w, from);
		return server.world.getBlockAt(c[0], c[1], c[2]);
	}
}
