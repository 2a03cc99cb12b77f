/*
 * Checks the per-player counters kept under Stats.<name> in config.yml and the stats inventory:
 * joins, eating, blocks, kills, deaths, streaks and achievements, lookup of another player by part
 * of the name, and the right-click reset.
 */
package net.dordavo.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class statsTest extends ServerTest {

	@Test
	public void figuresAreKeptPerPlayerInTheConfig() throws Exception {
		// One scripted sequence feeds every counter below. It includes two joins by Bob, one fish
		// eaten, one block placed and broken, one mob killed, a 16-point fall for Alice, and three
		// kills of Bob by Alice.
		run("join Alice op", "join Bob", "quit Bob", "join Bob", "give Alice RAW_FISH", "hold Alice 1", "eat Alice", "place Alice STONE 1 100 1",
				"break Alice 1 100 1", "mobkill Alice", "Alice /startgame", "tick 300", "damage Alice FALL 16", "kill Bob Alice", "kill Bob Alice", "kill Bob Alice");
		assertEquals(2, config("Stats.Bob.Joins"));
		assertEquals(1, config("Stats.Alice.Eaten"));
		assertEquals(1, config("Stats.Alice.Placed"));
		assertEquals(1, config("Stats.Alice.Mined"));
		// Three kills of Bob by Alice count three deaths for Bob and three kills for Alice, and
		// they set both streak flags.
		assertEquals(3, config("Stats.Bob.Deaths"));
		assertEquals(3, config("Stats.Alice.Kills"));
		assertEquals(1, config("Stats.Alice.MobKills"));
		assertEquals("YES", config("Stats.Alice.KillStreak"));
		assertEquals(3, config("Stats.Alice.KillStreakInt"));
		assertEquals("YES", config("Stats.Bob.DeathStreak"));
		// The 16-point fall leaves Alice at 4 of 20 HP and is counted as Close_Call.
		assertEquals(1, config("Stats.Alice.Close_Call(Achievement)"));
		assertEquals(1, config("Stats.Alice.Aced(Achievement)"));
		// Eating the RAW_FISH counts as FishSlapped.
		assertEquals(1, config("Stats.Alice.FishSlapped(Achievement)"));
		// Bob never killed anyone, so his Aced stays at 0.
		assertEquals(0, config("Stats.Bob.Aced(Achievement)"));
	}

	@Test
	public void statsOfAnotherPlayerOrOfAnUnknownName() throws Exception {
		run("join Alice", "join Bob", "place Bob STONE 1 100 1");
		// The partial name "bo" finds the online player Bob and opens his figures.
		String out = run("Alice /stats bo");
		assertTrue(out.startsWith("[Alice] opens \"§a§lStats\"\n[Alice] slot 0: SKULL_ITEM x1 \"§7§lPlayer: §aBob\"\n"));
		assertTrue(out.contains("[Alice] slot 6: STONE x1 \"§3§lBlocks Placed: §71\"\n"));
		assertEquals("[Alice] §c§lSorry! §7Check your spelling or if that player is online\n", run("Alice /stats Zed"));
	}

	@Test
	public void aKillIsCountedOnceAndADeathWithoutKillerGivesNoKill() throws Exception {
		// Carol dies without a killer, so her death gives no one a kill.
		String out = run("join Alice op", "join Bob", "join Carol", "kill Bob Alice", "kill Carol", "Alice /stats", "Alice /stats Bob", "Alice /stats Carol");
		assertTrue(out.contains("[Alice] slot 1: ARROW x1 \"§c§lKills: §71\""));
		assertTrue(out.contains("[Alice] slot 2: INK_SACK x1 \"§a§lDeaths: §71\""));
		// A player with no kills shows Kills 0.
		assertTrue(out.contains("[Alice] slot 1: ARROW x1 \"§c§lKills: §70\""));
	}

	@Test
	public void aRightClickOnResetClearsThePlayersOwnFigures() throws Exception {
		// A right click on slot 44 changes nothing, so Mined is still 1.
		run("join Alice", "place Alice STONE 1 100 1", "break Alice 1 100 1", "Alice /stats", "click Alice 44 right");
		assertEquals(1, config("Stats.Alice.Mined"));
		// Slot 8 is the reset button. The click is cancelled, slots 1 to 7 show 0 again, and
		// Alice's whole section is removed from config.yml.
		String out = run("click Alice 8 right");
		assertTrue(out.contains("InventoryClickEvent cancelled"));
		for (int slot = 1; slot < 8; slot++) {
			assertTrue(out.matches("(?s).*\\[Alice\\] slot " + slot + ": [A-Z_]+ x1 \"[^\"]*: §70\".*"));
		}
		String config = new String(Files.readAllBytes(config().toPath()), "UTF-8");
		assertFalse(config.contains("Alice"));
	}
}
