package net.dordavo.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class playerjoinTest extends ServerTest {

	@Test
	public void theGameStartsByItselfAtTheMinimum() throws Exception {
		String out = run("join Alice op", "Alice /setminplayer abc", "Alice /setminplayer 3", "join Bob", "tick 40");
		assertTrue(out.contains("[Alice] §b[§9SkyWars§b] §aVous avez mit le nombre de joueur minimum a 3"));
		assertFalse(out.contains("level 14"));
		out = run("join Carol", "tick 300");
		assertTrue(out.contains("[Carol] title: §c1s"));
		assertTrue(out.contains("[Carol] teleport to -10.0 100.0 0.0"));
	}
}
