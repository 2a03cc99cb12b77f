/*
 * Checks the sidebar each player sees. It is first filled on the tenth tick after joining, and it
 * lists name, life, ping, phase, timer, kit and map. The phase line moves through Waiting,
 * PreGame, Game and Finish, and the player's refresh task is dropped after they leave.
 */
package fr.dordavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoreboardgameTest extends ServerTest {

	@Test
	public void theSidebarIsRefreshedEveryTenTicks() throws Exception {
		run("join Alice op", "join Bob");
		// After nine ticks Bob's sidebar has no HP line yet. One more tick gives the full first
		// refresh.
		assertFalse(run("tick 9", "show Bob").contains("HP"));
		assertTrue(run("tick 1", "show Bob").contains("[Bob] sidebar: §6[§e§lSkyWars§6]\n[Bob] §aPlayer: §7Bob\n[Bob] §aLife: §c§e20.0HP\n"
				+ "[Bob] §aPing: §2§e0ms\n[Bob] §a §0§e \n[Bob] §aStatue: §5§6Waiting\n[Bob] §aTimer: §e§e15\n[Bob] §9\n[Bob] §aKit: §3§eaucun\n"
				+ "[Bob] §aMap: §eInconnu\n"));
		assertTrue(run("show Alice").contains("[Alice] sidebar: §6[§e§lSkyWars§6]\n[Alice] §aPlayer: §7Alice\n"));
		// 310 ticks after /startgame the phase reads PreGame, with 5 left on the timer.
		assertTrue(run("Alice /startgame", "tick 310", "show Bob").contains("[Bob] §aStatue: §5§6PreGame\n[Bob] §aTimer: §e§e5\n"));
		// 160 ticks later the game has begun, and the timer reads 7:57.
		assertTrue(run("tick 100", "tick 60", "show Bob").contains("[Bob] §aStatue: §5§aGame\n[Bob] §aTimer: §e§e7:57\n"));
		// Once Bob has died and Alice has run /help, Alice's sidebar shows Finish on the next
		// refresh.
		assertTrue(run("kill Bob", "Alice /help", "tick 10", "show Alice").contains("[Alice] §aStatue: §5§cFinish\n"));
	}

	@Test
	public void theRefreshOfALeaversSidebarStops() throws Exception {
		run("join Alice op");
		// The pending task count is taken with only Alice online. Bob's join and quit must leave
		// it the same after the next refresh tick.
		int tasks = server.server.scheduler.getPendingTasks().size();
		run("join Bob", "quit Bob", "tick 10");
		assertEquals(tasks, server.server.scheduler.getPendingTasks().size());
	}
}
