// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Loads a plug-in from a jar or a classes folder by its plugin.yml, then enables it. */
public class JavaPluginLoader {
	/** Looks in the plug-in first, so each load gets its own copy of the plug-in's classes. */
	static class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL url) {
			super(new URL[] { url }, JavaPluginLoader.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null)
					return loaded;
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File file, File pluginsFolder, Server server) throws Exception {
		PluginClassLoader loader = new PluginClassLoader(file.toURI().toURL());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.dataFolder = new File(pluginsFolder, plugin.name);
		plugin.dataFolder.mkdirs();
		plugin.defaults = loader.findResource("config.yml");
		// A plugin.yml without commands fails here, while Spigot accepts it; the labels Spigot
		// adds with the plug-in name as prefix are not registered.
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			Map<String, Object> options = entry.getValue() == null ? Collections.emptyMap() : entry.getValue();
			PluginCommand command = new PluginCommand(entry.getKey(), (String) options.getOrDefault("usage", "/" + entry.getKey()));
			plugin.commands.put(entry.getKey(), command);
			server.commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = options.get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : Collections.singletonList(aliases))
				if (alias != null)
					server.commands.put(alias.toString().toLowerCase(), command);
		}
		server.print("[" + plugin.name + "] Enabling " + plugin.name);
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			server.print("Error occurred while enabling " + plugin.name);
			e.printStackTrace(server.out);
		}
		return plugin;
	}
}
