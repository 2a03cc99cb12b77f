/*
 * Checks the kit menu opened with the compass. A click picks a kit and is cancelled, the choice
 * appears on the sidebar, and the kit's items are given at the start. A player without a kit does
 * not stop the others from getting theirs.
 */
package net.dordavo.kit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class KitTest extends ServerTest {

	@Test
	public void theKitChosenWithTheCompassIsGivenAtTheStart() throws Exception {
		assertTrue(run("join Alice op", "join Bob", "hold Bob 3", "use Bob").contains("[Bob] opens \"§a§lLes Kits !\""));
		// A click on slot 36 picks no kit.
		assertFalse(run("click Bob 36").contains("comme kit"));
		// Slot 0 is Archer. One tick of refresh is needed before the sidebar shows the choice.
		String out = run("click Bob 0", "tick 10", "show Bob");
		assertTrue(out.contains("[Bob] §aVous avez choisie §aArcher comme kit !"));
		assertTrue(out.contains("InventoryClickEvent cancelled"));
		assertTrue(out.contains("[Bob] §aKit: §3§eARCHER"));
		out = run("Alice /startgame", "tick 400", "show Bob");
		// The Archer kit arrives at the start as a bow in slot 0 and 16 arrows in slot 1.
		assertTrue(out.contains("[Bob] slot 0: BOW x1\n"));
		assertTrue(out.contains("[Bob] slot 1: ARROW x16\n"));
	}

	@Test
	public void aPlayerWithoutAKitDoesNotStopTheOthersGettingTheirs() throws Exception {
		// Alice never chose a kit, and Bob picked slot 1. The start must finish without any
		// exception.
		String out = run("join Alice op", "join Bob", "hold Bob 3", "use Bob", "click Bob 1", "Alice /startgame", "tick 400", "show Alice", "show Bob");
		assertFalse(out.contains("Exception"));
		assertFalse(out.contains("[Alice] slot"));
		assertTrue(out.contains("[Bob] slot 0: STONE_SWORD x1\n"));
		assertTrue(out.contains("[Bob] slot 1: LEATHER_CHESTPLATE x1\n"));
	}
}
