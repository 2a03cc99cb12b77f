/*
 * Checks that a player right-clicking another has PlayerInteractEntityEvent cancelled, which the
 * harness prints as the event name followed by cancelled.
 */
package net.dordavo.scenario.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class BuildEventTest extends ServerTest {

	@Test
	public void rightClickingAPlayerIsCancelledOutsideTheBuildList() throws Exception {
		run("join Alice op", "join Bob");
		assertEquals("PlayerInteractEntityEvent cancelled\n", run("interact Bob Alice"));
	}
}
