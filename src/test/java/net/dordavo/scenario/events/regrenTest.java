/*
 * Checks that the first /regen cancels satiated healing and the second lets it through, lifting
 * health from 20 − 6 = 14 to 16.
 */
package net.dordavo.scenario.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class regrenTest extends ServerTest {

	@Test
	public void noRegenStopsHealingFromAFullFoodBar() throws Exception {
		run("join Alice op", "Alice /startgame", "tick 400", "damage Alice LAVA 6", "Alice /regen");
		assertEquals("EntityRegainHealthEvent cancelled\n", run("regain Alice 2"));
		run("Alice /regen");
		assertEquals("[Alice] health 16.0\n", run("regain Alice 2"));
	}
}
