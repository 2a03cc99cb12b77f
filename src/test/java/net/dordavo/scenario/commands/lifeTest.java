/*
 * Checks that /life prints nothing for the non-operator, steps the heart bar for the operator, and
 * that the chosen bar is applied when the game starts.
 */
package net.dordavo.scenario.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class lifeTest extends ServerTest {

	@Test
	public void theHeartBarCyclesBackToTenForEveryone() throws Exception {
		run("join Alice op", "join Bob");
		assertEquals("", run("Bob /life"));
		for (String hearts : new String[] { "15", "20", "25", "30", "5" }) {
			assertEquals("[Alice] §aLa barre de vie a " + hearts + " coeurs !\n", run("Alice /life"));
		}
		// Back at 10 hearts, the command also sets every online player's max and current health to
		// 20.0, at two points a heart.
		assertEquals("[Alice] §aLa barre de vie a 10 coeurs ! Les coeurs sont mis lors du demarrage de la partie !\n"
				+ "[Alice] max health 20.0\n[Alice] health 20.0\n[Bob] max health 20.0\n[Bob] health 20.0\n", run("Alice /life"));
	}

	@Test
	public void theChosenBarIsSetWhenTheGameStarts() throws Exception {
		run("join Alice op", "Alice /life", "Alice /startgame");
		// Within 400 ticks of /startgame, the 15 hearts chosen earlier become 30.0 max and current
		// health.
		assertTrue(run("tick 400").contains("[Alice] §b[§9SkyWars§b] §aLa barre de vie a 15 coeurs !\n[Alice] max health 30.0\n[Alice] health 30.0\n"));
	}
}
