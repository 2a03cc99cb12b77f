package fr.dordavo;

import java.io.File;

import org.bukkit.craftbukkit.Main;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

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
}
