/*
 * Checks the death handling. A death strikes lightning, makes the victim a spectator and is
 * announced to all. When one player remains, the win is broadcast and saved under Stats. A quit is
 * announced and frees a place in the join count.
 */
package net.dordavo.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class deathTest extends ServerTest {

	@Test
	public void aDeathMakesASpectatorAndTheLastPlayerLeftWins() throws Exception {
		run("join Alice op", "join Bob", "join Carol");
		// The lightning strikes at the victim's spot, and the spectator switch comes before the
		// death message.
		assertEquals("spawned LIGHTNING at 0.0 100.0 0.0\n[Carol] game mode SPECTATOR\n[Alice] §b[§9SkyWars§b]  §eCarol §cest mort!\n"
				+ "[Bob] §b[§9SkyWars§b]  §eCarol §cest mort!\n[Carol] §b[§9SkyWars§b]  §eCarol §cest mort!\n", run("kill Carol"));
		// "kill Bob Alice" has Alice kill Bob, which leaves her as the last player.
		String out = run("kill Bob Alice");
		assertTrue(out.contains("[Bob] game mode SPECTATOR\n[all] §e=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=\n[all] §aBravo a Alice qui a gagné la partie ! §a§k!!\n"));
		assertTrue(out.endsWith("[Carol] §b[§9SkyWars§b] §eBob §ca été tué par §eAlice\n"));
		// The win is counted under Stats.<name>.Win in config.yml.
		assertEquals(1, config("Stats.Alice.Win"));
	}

	@Test
	public void aQuitTakesThePlayerOutOfTheGame() throws Exception {
		run("join Alice op", "join Bob");
		assertEquals("[Alice] §b[§9SkyWars§b] §cBob a quitté le jeu !\n", run("quit Bob"));
		// Bob's quit lowered the count, so Carol joins as 2 of 12.
		assertTrue(run("join Carol").contains("§cCarol§e a rejoint la partie ! §e(§62§c/§612§e)"));
	}
}
