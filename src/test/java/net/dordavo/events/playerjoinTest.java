/*
 * Checks joining. In the lobby a player is reset and welcomed, and the join count is announced out
 * of 12. The first operator to join becomes host and turns the whitelist on. After the start, new
 * joins become spectators. The game also starts by itself once the configured minimum is reached.
 */
package net.dordavo.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class playerjoinTest extends ServerTest {

	@Test
	public void aJoinInTheLobbyPreparesThePlayerAndTheFirstOperatorHosts() throws Exception {
		// Bob's rejoin clears his inventory, so the DIAMOND from before never shows up.
		String out = run("join Bob", "give Bob DIAMOND", "quit Bob", "join Bob");
		assertTrue(out.contains("[Bob] game mode ADVENTURE\n[Bob] level 0\n[Bob] max health 20.0\n[Bob] health 20.0\n[Bob] title: §cBienvenue\n[Bob] subtitle: §eSkyWars\n"));
		assertTrue(out.contains("[Bob] §b[§9SkyWars§b] §cBob§e a rejoint la partie ! §e(§61§c/§612§e)\n"));
		assertFalse(out.contains("DIAMOND"));
		out = run("join Alice op", "join Carol");
		// Alice is the first operator, so the whitelist goes on and she is announced as host.
		assertTrue(out.contains("whitelist on\n[all] §b[§9SkyWars§b] le Host est Alice\n"));
		assertTrue(out.contains("[Carol] §b[§9SkyWars§b] §ale Host est Alice\n"));
		assertTrue(out.contains("(§63§c/§612§e)"));
		// Dave joins 300 ticks after the start and so is made a spectator.
		out = run("Alice /startgame", "tick 300", "join Dave");
		assertTrue(out.endsWith("[Dave] game mode SPECTATOR\n[Dave] §b[§9SkyWars§b] Tu est en mode Spécatateur car la partie a déjà commencé !\n[Bob] §eDave joined the game\n"
				+ "[Alice] §eDave joined the game\n[Carol] §eDave joined the game\n[Dave] §eDave joined the game\n"));
	}

	@Test
	public void theGameStartsByItselfAtTheMinimum() throws Exception {
		// "abc" is ignored and 3 is saved. With only two players online, no countdown begins, as
		// level 14 never appears.
		String out = run("join Alice op", "Alice /setminplayer abc", "Alice /setminplayer 3", "join Bob", "tick 40");
		assertTrue(out.contains("[Alice] §b[§9SkyWars§b] §aVous avez mit le nombre de joueur minimum a 3"));
		assertFalse(out.contains("level 14"));
		// Carol is the third player. After 300 ticks the countdown reaches 1s and she is
		// teleported to the cage at -10 100 0.
		out = run("join Carol", "tick 300");
		assertTrue(out.contains("[Carol] title: §c1s"));
		assertTrue(out.contains("[Carol] teleport to -10.0 100.0 0.0"));
	}
}
