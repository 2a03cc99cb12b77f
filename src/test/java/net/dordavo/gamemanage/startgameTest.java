/*
 * Walks through the start of a game. An operator's /startgame runs the lobby countdown on the
 * level bar, and the players are teleported into glass cages. The cages are then broken and the
 * chests filled. In the game, the chest refill and deathmatch countdowns run on the action bar and
 * in broadcasts.
 */
package net.dordavo.gamemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class startgameTest extends ServerTest {

	@Test
	public void fromTheLobbyCountdownThroughTheCagesToTheGame() throws Exception {
		run("join Alice op", "join Bob", "setblock 11 100 0 GLASS", "setblock 10 99 0 GLASS", "setblock 10 102 0 GLASS", "setblock 10 103 0 GLASS",
				"setblock 5 100 5 CHEST", "give Bob DIAMOND");
		// Bob is not an operator, so his /startgame does nothing, even after 40 ticks.
		assertEquals("", run("Bob /startgame", "tick 40"));
		String out = run("Alice /startgame", "tick 20");
		// After 20 ticks both players' levels read 14 as the countdown shows on the level bar.
		assertEquals("[Alice] level 14\n[Bob] level 14\n", out);
		out = run("tick 280");
		assertTrue(out.contains("[Alice] title: §c10s\n[Alice] subtitle: §ePréparez-vous\n"));
		// At the end of the lobby countdown levels return to 0, both players switch to survival,
		// and Alice and Bob are teleported to cages at 10 100 0 and 0 100 10.
		assertTrue(out.endsWith("[Alice] level 0\n[Bob] level 0\n[Alice] title: §cTéléportation!\n[Alice] subtitle: §edans les cages\n[Alice] game mode SURVIVAL\n"
				+ "[Bob] title: §cTéléportation!\n[Bob] subtitle: §edans les cages\n[Bob] game mode SURVIVAL\n[Alice] teleport to 10.0 100.0 0.0\n"
				+ "[Bob] teleport to 0.0 100.0 10.0\n"));
		out = run("tick 100");
		assertTrue(out.startsWith("[Alice] title: §c4s\n"));
		// Breaking the cages clears glass within one block sideways, from one block below the cage
		// point to two above it. For Alice's cage at 10 100 0 that removes 10 99 0, 10 102 0 and
		// 11 100 0.
		assertTrue(out.contains("block 10 99 0 AIR\nblock 10 102 0 AIR\nblock 11 100 0 AIR\n[Alice] title: §cLancement du Jeu !\n"));
		// 10 103 0 is three blocks above the cage point, outside the cleared range, so it stays
		// glass.
		assertTrue(run("block 10 103 0").equals("block 10 103 0 GLASS\n"));
		// The chest placed before the start is now filled with random loot.
		assertTrue(run("block 5 100 5").matches("block 5 100 5 CHEST\n(chest slot \\d+: [A-Z_]+ x\\d+\n)+"));
		assertTrue(run("show Bob").matches("\\[Bob\\] SURVIVAL[^\n]*\n\\[Bob\\] sidebar:(?s).*"));
	}

	@Test
	public void theDeathmatchCountdownAndTheChestRefillInGame() throws Exception {
		run("join Alice op", "Alice /startgame", "tick 400", "setblock 5 100 5 CHEST");
		String out = run("tick 20");
		// 20 ticks into the game, the action bar counts down the chest refill from 3:59.
		assertTrue(out.contains("[Alice] action bar: §a Temps avant le refill des coffres: 3:59\n"));
		out = run("tick 3540");
		assertTrue(out.contains("[all] §b[§9SkyWars§b] §6 Il reste 30 avant le refill des coffres !\n"));
		// When the countdown reaches 0:00 the refill title is shown, and the chest holds items
		// again.
		assertTrue(out.endsWith("[Alice] action bar: §a Temps avant le refill des coffres: 0:00\n[Alice] title: §eRefill des coffres  !\n[Alice] subtitle: \n"));
		assertTrue(run("block 5 100 5").contains("chest slot"));
		out = run("tick 6000");
		// The deathmatch countdown announces every remaining step from 30 down to 1.
		assertTrue(out.contains("[all] §b[§9SkyWars§b] §6 Il reste 30 avant le deathmatch !\n"));
		assertTrue(out.endsWith("[all] §b[§9SkyWars§b] §6 Il reste 1 avant le deathmatch !\n"));
	}
}
