// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	String name;
	File dataFolder;
	URL defaults;
	final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** config.yml of the data folder, with the plug-in's own config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null)
			try {
				config = new FileConfiguration();
				FileConfiguration fallback = new FileConfiguration();
				// A plug-in without its own config.yml fails here, while Spigot then just has no
				// defaults.
				try (InputStream in = defaults.openStream()) {
					fallback.load(in);
				}
				config.setDefaults(fallback);
				File file = new File(dataFolder, "config.yml");
				if (file.exists())
					try (InputStream in = new FileInputStream(file)) {
						config.load(in);
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
			try (InputStream in = defaults.openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// Spigot logs a failed save; this throws it instead.
			throw new UncheckedIOException(e);
		}
	}
}
