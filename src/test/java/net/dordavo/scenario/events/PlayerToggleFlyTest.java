/*
 * Checks that /jump2 lets a player standing on a block turn a flight toggle into one leap with a
 * firework sound and sparks. Afterwards flight is off again and a fall does no harm.
 */
package net.dordavo.scenario.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class PlayerToggleFlyTest extends ServerTest {

	@Test
	public void aPlayerOnTheGroundLeapsOnceAndFallsWithoutDamage() throws Exception {
		run("join Alice op", "Alice /startgame", "tick 300", "setblock 10 99 0 STONE");
		assertEquals("[Alice] cannot fly\n", run("move Alice 10 100 0", "fly Alice"));
		String out = run("Alice /jump2", "move Alice 10 100 0", "fly Alice");
		assertTrue(out.contains("[Alice] velocity 0.0 2.0 1.2"));
		assertTrue(out.contains("sound FIREWORK_BLAST at 10.0 100.0 0.0"));
		assertTrue(out.contains("[Alice] particle FIREWORKS_SPARK at 10.0 100.0 0.0 count 80"));
		// No cancel line appears, yet health stays 20.0 after 5 fall damage, so the event went
		// through with its damage brought down to nothing.
		assertEquals("[Alice] cannot fly\n[Alice] health 20.0\n", run("fly Alice", "damage Alice FALL 5"));
	}
}
