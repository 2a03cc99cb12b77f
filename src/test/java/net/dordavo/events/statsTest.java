package net.dordavo.events;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class statsTest extends ServerTest {

	@Test
	public void aKillIsCountedOnceAndADeathWithoutKillerGivesNoKill() throws Exception {
		String out = run("join Alice op", "join Bob", "join Carol", "kill Bob Alice", "kill Carol", "Alice /stats", "Alice /stats Bob", "Alice /stats Carol");
		assertTrue(out.contains("[Alice] slot 1: ARROW x1 \"§c§lKills: §71\""));
		assertTrue(out.contains("[Alice] slot 2: INK_SACK x1 \"§a§lDeaths: §71\""));
		assertTrue(out.contains("[Alice] slot 1: ARROW x1 \"§c§lKills: §70\""));
	}
}
