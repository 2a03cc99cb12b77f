/*
 * Checks that enabling writes config.yml and that each of the 24 declared commands has an
 * executor, matching the labels bound in onEnable.
 */
package fr.dordavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.command.PluginCommand;
import org.junit.Test;

public class SkyWarsTest extends ServerTest {

	@Test
	public void enablesWithItsConfigAndEveryCommandBound() {
		assertTrue(config().isFile());
		for (PluginCommand command : server.server.commands.values()) {
			assertNotNull(command.getName(), command.getExecutor());
		}
		assertEquals(24, server.server.commands.size());
	}
}
