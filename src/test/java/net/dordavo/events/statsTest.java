package net.dordavo.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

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

	@Test
	public void aRightClickOnResetClearsThePlayersOwnFigures() throws Exception {
		run("join Alice", "place Alice STONE 1 100 1", "break Alice 1 100 1", "Alice /stats");
		String out = run("click Alice 8 right");
		assertTrue(out.contains("InventoryClickEvent cancelled"));
		for (int slot = 1; slot < 8; slot++) {
			assertTrue(out.matches("(?s).*\\[Alice\\] slot " + slot + ": [A-Z_]+ x1 \"[^\"]*: §70\".*"));
		}
		String config = new String(Files.readAllBytes(config().toPath()), "UTF-8");
		assertFalse(config.contains("Alice"));
	}
}
