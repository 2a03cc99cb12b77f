package fr.dordavo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.craftbukkit.Main;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/**
 * Each test starts a fresh stand-in server on target/classes, as plugin.yml loads it, with a fresh
 * copy of the plug-in's static state.
 */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Main server;

	@Before
	public void start() throws Exception {
		server = new Main(folder.getRoot());
		server.load(new File("target/classes"));
	}

	protected String run(String... lines) throws Exception {
		return server.run(lines);
	}

	protected File config() {
		return new File(folder.getRoot(), "plugins/SkyWars/config.yml");
	}

	/** The value at a dotted path of plugins/SkyWars/config.yml as saved. */
	protected Object config(String path) throws Exception {
		Object node;
		try (InputStream in = new FileInputStream(config())) {
			node = new Yaml().load(in);
		}
		for (String key : path.split("\\.")) {
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
}
