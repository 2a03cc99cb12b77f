/*
 * Covers the lobby-phase listeners: /setlobby saving the spawn to config, the teleport back out of
 * a fall from the waiting room, the chat format with a timestamp and a host tag for operators, and
 * which hunger, damage and drop events each phase cancels.
 */
package net.dordavo.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class EventsTest extends ServerTest {

	@Test
	public void setLobbySavesTheSpawnAndAFallInTheLobbyLeadsBackToIt() throws Exception {
		run("join Alice op", "join Bob", "move Alice 5 100 7");
		assertTrue(run("Alice /setlobby").startsWith("[Alice] §b[§9SkyWars§b] §aVous avez mit le point du spawn en5.0, 100.0, 7.0\n"));
		// The spawn is saved as whole block numbers under location.spawn.
		assertEquals(5, config("location.spawn.x"));
		assertEquals(7, config("location.spawn.z"));
		// A move to y 61 and the first move to y 50 produce no output.
		assertEquals("", run("move Bob 0 61 0", "move Bob 0 50 0"));
		// A second move at y 50 teleports Bob back and warns him.
		assertEquals("[Bob] teleport to 0.0 100.0 0.0\n[Bob] §b[§9SkyWars§b] §cTu ne peux pas sortire de la WaitingRoom !\n", run("move Bob 0 50 0"));
		run("Alice /startgame", "tick 400", "move Bob 0 50 0");
		// Once the game has started, falls are no longer sent back.
		assertEquals("", run("move Bob 0 40 0"));
	}

	@Test
	public void theChatLineHasTheTimeAndTheHostTagForOperators() throws Exception {
		run("join Alice op", "join Bob");
		String out = run("chat Alice salut", "chat Bob yo");
		// The timestamp is matched as two digits each for hours, minutes and seconds. Only the
		// operator gets the gold HOST tag.
		assertTrue(out.matches("(?s)\\[Alice\\] §7\\[§e\\d\\d:\\d\\d:\\d\\d§7\\] §6§l\\[HOST\\] §eAlice§f§l : salut\n.*"));
		assertTrue(out.matches("(?s).*\\[Bob\\] §7\\[§e\\d\\d:\\d\\d:\\d\\d§7\\] §8Bob§7 : yo\n"));
	}

	@Test
	public void theLobbyProtections() throws Exception {
		run("join Alice op", "join Bob", "hold Bob 0");
		// The same four actions are replayed in each phase: hunger, an attack by Alice, fall
		// damage and a drop.
		String lobby = "hunger Bob 10\nattack Alice Bob 4\ndamage Bob FALL 4\ndrop Bob\n";
		// In the lobby all four events are cancelled.
		assertEquals("FoodLevelChangeEvent cancelled\nEntityDamageByEntityEvent cancelled\nEntityDamageEvent cancelled\nPlayerDropItemEvent cancelled\n",
				run(lobby.split("\n")));
		run("Alice /startgame", "tick 300");
		// 300 ticks after start, hunger and PvP are still cancelled. The fall takes Bob from 20 to
		// 16, and the held nether star drops.
		assertEquals("FoodLevelChangeEvent cancelled\nEntityDamageByEntityEvent cancelled\n[Bob] health 16.0\ndropped NETHER_STAR x1 \"§a§lLes Scenarios !\" at 0.0 100.0 10.0\n",
				run(lobby.split("\n")));
		run("tick 100");
		// In the game the attack and the fall now change Bob's health, and none of the four events
		// is reported as cancelled.
		assertEquals("[Bob] health 16.0\n[Bob] health 12.0\n", run(lobby.split("\n")));
	}
}
