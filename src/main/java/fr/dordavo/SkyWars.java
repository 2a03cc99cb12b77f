/*
 * Starts the plug-in. onEnable stores the singleton, writes the default config.yml if none exists
 * and sets the phase to LOBBY. It then registers the game, kit, stats and scenario listeners with
 * Bukkit and binds every command label to its executor. The static and instance fields hold state
 * shared across the plug-in, and other code reaches the instance fields through getInstance once
 * onEnable has run.
 */
package fr.dordavo;

import java.util.ArrayList;
import java.util.HashMap;

import net.dordavo.events.EventsManager;
import net.dordavo.events.stats;
import net.dordavo.kit.KitMenu;
import net.dordavo.kit.Kits;
import net.dordavo.scenario.aide;
import net.dordavo.scenario.scenarManager;
import net.dordavo.scenario.scenarMenu;
import net.dordavo.scenario.commands.BuildCommand;
import net.dordavo.scenario.commands.activeteam;
import net.dordavo.scenario.commands.backpackcommand;
import net.dordavo.scenario.commands.cutcleanc;
import net.dordavo.scenario.commands.cutcleanc2;
import net.dordavo.scenario.commands.deleteblockcommand;
import net.dordavo.scenario.commands.jumpcommand;
import net.dordavo.scenario.commands.life;
import net.dordavo.scenario.commands.noarmorcommand;
import net.dordavo.scenario.commands.noswordcommands;
import net.dordavo.scenario.events.BuildEvent;
import net.dordavo.scenario.events.FireballListener;
import net.dordavo.scenario.events.PlayerToggleFly;
import net.dordavo.scenario.events.cutcleane;
import net.dordavo.scenario.events.cutcleane2;
import net.dordavo.scenario.events.firebowcommand;
import net.dordavo.scenario.events.noarmor;
import net.dordavo.scenario.events.nosworld;
import net.dordavo.scenario.events.regren;
import net.dordavo.scenario.events.temp;
import net.dordavo.scenario.events.time;
import net.ixrorix.events.util.Locations;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SkyWars extends JavaPlugin {

	/**
	 * Null until onEnable runs, so getInstance returns null to anything that calls it earlier.
	 */
	private static SkyWars instance;
	public static String prefix = "§b[§9SkyWars§b] ";
	/**
	 * The players that BuildEvent lets interact with entities.
	 */
	public static ArrayList<Player> build = new ArrayList<>();
	public ArrayList<Player> playersList = new ArrayList<>();
	/**
	 * This field has the same name as the Kits type, so in an expression the bare name Kits means
	 * this map, and it means the type only where a type is expected.
	 */
	public HashMap<Player, Kits> Kits = new HashMap<>();

	public static SkyWars getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Assigned first so that everything constructed later in this method can already reach the
		// plug-in through getInstance.
		instance = this;
		// Copies the bundled config.yml only when the file is absent, so an existing config and
		// its saved values are kept; SkyWarsTest checks that the file exists after enabling.
		saveDefaultConfig();
		// The phase is set before any listener is registered, so no event handler ever sees the
		// phase unset.
		GameState.setState(GameState.LOBBY);
		new Locations();
		new EventsManager(this).registerEvents();

		PluginManager pm = Bukkit.getPluginManager();
		// Held in a local because the same object is both a listener and the /stats executor, so
		// both share one instance.
		stats stats = new stats(this);
		pm.registerEvents(new Scoreboardgame(), this);
		pm.registerEvents(new giveitems(this), this);
		pm.registerEvents(new KitMenu(this), this);
		pm.registerEvents(new scenarMenu(), this);
		pm.registerEvents(stats, this);
		pm.registerEvents(new BuildEvent(), this);
		pm.registerEvents(new FireballListener(new scenarManager()), this);
		pm.registerEvents(new PlayerToggleFly(), this);
		pm.registerEvents(new cutcleane(), this);
		pm.registerEvents(new cutcleane2(), this);
		pm.registerEvents(new noarmor(), this);
		pm.registerEvents(new nosworld(), this);
		// Like stats, this single object serves as a listener and as the /regen executor.
		regren regren = new regren();
		pm.registerEvents(regren, this);

		// One commands object serves all seven labels below and tells them apart by label.
		commands commands = new commands(this);
		for (String label : new String[] { "broadcast", "title", "startgame", "fireworks", "setminplayer", "help", "rules" }) {
			// getCommand returns null for a label missing from plugin.yml, which would throw here
			// and stop the enable. The 7 labels here plus the 17 bound below give the 24 commands
			// that SkyWarsTest counts.
			getCommand(label).setExecutor(commands);
		}
		getCommand("setlobby").setExecutor(new tploc(this));
		getCommand("stats").setExecutor(stats);
		getCommand("aide").setExecutor(new aide());
		getCommand("build").setExecutor(new BuildCommand());
		getCommand("firebow").setExecutor(new firebowcommand());
		getCommand("jump2").setExecutor(new jumpcommand());
		getCommand("noarmor").setExecutor(new noarmorcommand());
		getCommand("cutclean").setExecutor(new cutcleanc());
		getCommand("cutclean2").setExecutor(new cutcleanc2());
		getCommand("backpacks").setExecutor(new backpackcommand());
		getCommand("regen").setExecutor(regren);
		getCommand("time").setExecutor(new time());
		getCommand("temp").setExecutor(new temp());
		getCommand("life").setExecutor(new life());
		getCommand("ns").setExecutor(new noswordcommands());
		getCommand("db").setExecutor(new deleteblockcommand());
		getCommand("activeteam").setExecutor(new activeteam());
	}
}
