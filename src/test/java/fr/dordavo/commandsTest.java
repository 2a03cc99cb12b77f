/*
 * Exercises the shared commands executor: usage replies for /broadcast and /title without text,
 * broadcast formatting, operator-only /setminplayer and /fireworks, the /rules listing, and the
 * shutdown countdown once only one player is left in the game.
 */
package fr.dordavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class commandsTest extends ServerTest {

	@Test
	public void broadcastAndTitleWithTheirUsage() throws Exception {
		run("join Alice op", "join Bob");
		// Bob is not an operator, yet he gets usage lines rather than a refusal.
		assertEquals("[Bob] §cUsage: /broadcast message...\n[Bob] §cUsage: /title message...\n", run("Bob /broadcast", "Bob /title"));
		assertEquals("[all] §b[§9SkyWars§b] §6§lsalut a tous \n", run("Bob /broadcast salut a tous"));
		// The message goes to every player as a title. The subtitle is blank, and the joined words
		// keep a trailing space.
		assertEquals("[Alice] title: §ago \n[Alice] subtitle:  \n[Bob] title: §ago \n[Bob] subtitle:  \n", run("Bob /title go"));
	}

	@Test
	public void setMinPlayerSavesANumberOnlyForAnOperator() throws Exception {
		run("join Alice op", "join Bob");
		// A non-operator and a non-numeric value are both dropped without any reply.
		assertEquals("", run("Bob /setminplayer 2", "Alice /setminplayer abc"));
		// 4 is the value from the bundled default config, since neither call above saved anything.
		assertEquals(4, config("Player.minimum_for_start"));
		assertEquals("[Alice] §b[§9SkyWars§b] §aVous avez mit le nombre de joueur minimum a 6\n", run("Alice /setminplayer 6"));
		assertEquals(6, config("Player.minimum_for_start"));
	}

	@Test
	public void fireworksForAnOperatorOnly() throws Exception {
		run("join Alice op", "join Bob", "move Alice 3 100 4");
		assertEquals("", run("Bob /fireworks"));
		// The firework spawns at Alice's position. The regex accepts any effect type and colour
		// because both are random.
		assertTrue(run("Alice /fireworks").matches("spawned FIREWORK at 3.0 100.0 4.0\nFIREWORK effects \\[[A-Z_]+ rgb\\(\\d+,\\d+,\\d+\\)\\] power 1\n"));
	}

	@Test
	public void helpListsTheCommandsAndTheLastPlayerInGameClosesTheServer() throws Exception {
		run("join Alice op", "join Bob");
		String out = run("Bob /rules");
		assertTrue(out.startsWith("[Bob] §e==========   §e§lCommandes Du SkyWars   §e==========\n"));
		assertTrue(out.endsWith("[Bob] §e====================================================\n"));
		run("Alice /startgame", "tick 400", "kill Bob");
		// With Bob dead and Alice the only player left, /help ends with the 8-second closing
		// notice.
		assertTrue(run("Alice /help").endsWith("[all] §cFermeture du serveur dans 8 secondes\n"));
		// Action-bar lines are removed from the output. For the next 399 ticks nothing else is
		// printed.
		assertEquals("", run("tick 399").replaceAll("\\[\\w+\\] action bar: .*\n", ""));
		// The 400th tick kicks every player and then reloads. Bob sees Alice's leave message
		// before his own kick.
		assertEquals("[Alice] kicked: §eLe Jeu est fini ! §4Merci d'avoir jouer\n[Bob] §b[§9SkyWars§b] §cAlice a quitté le jeu !\n"
				+ "[Bob] kicked: §eLe Jeu est fini ! §4Merci d'avoir jouer\nreload\n", run("tick 1").replaceAll("\\[\\w+\\] action bar: .*\n", ""));
	}
}
