/*
 * Checks that /time and /temp print nothing for the non-operator, and that /time alternates night
 * at 15000 and noon at 6000. It also checks that /temp steps through clear, rain and thunderstorm.
 */
package net.dordavo.scenario.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class timeTest extends ServerTest {

	@Test
	public void timeSwitchesBetweenNightAndNoonAndTempCyclesTheWeather() throws Exception {
		run("join Alice op", "join Bob");
		assertEquals("", run("Bob /time", "Bob /temp"));
		assertEquals("[all] §aLe temps est mis a l'heure de la nuit !\ntime 15000\n", run("Alice /time"));
		assertEquals("[all] §aLe temps est mis a l'heure du midi !\ntime 6000\n", run("Alice /time"));
		assertEquals("thundering false\nstorm false\n[all] §aLe ciel est bleu !\n", run("Alice /temp"));
		assertEquals("[all] §aIl pleut !\nthundering false\nstorm true\n", run("Alice /temp"));
		assertEquals("[all] §aIl pleut et il y a de l'orage !\nthundering true\nstorm true\n", run("Alice /temp"));
		// After rain and storm the fourth call is clear again, so the weather cycle has three
		// steps.
		assertEquals("thundering false\nstorm false\n[all] §aLe ciel est bleu !\n", run("Alice /temp"));
	}
}
