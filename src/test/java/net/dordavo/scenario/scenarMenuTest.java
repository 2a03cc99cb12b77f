/*
 * Checks the settings menu opened by using the item in hotbar slot 5: slot 0 shows the host's head
 * and each flag shows ON or OFF. Clicks toggle a flag, step the heart bar, set the time, and show
 * the help while closing the menu. Slot 9 leads to level 14 within 20 ticks.
 */
package net.dordavo.scenario;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class scenarMenuTest extends ServerTest {

	@Test
	public void theMenuIsBuiltFromTheFlagsAndEachIconRunsItsCommand() throws Exception {
		run("join Alice op", "Alice /noarmor", "hold Alice 5");
		String out = run("use Alice");
		assertTrue(out.contains("[Alice] opens \"§bSkyWars Les configurations !\"\n[Alice] slot 0: SKULL_ITEM x1 \"§c§nHOST:§6 Alice\"\n"));
		assertTrue(out.contains("[Alice] slot 3: DIAMOND_CHESTPLATE x1 \"§a§l§n§oLe NoArmure ! ON\"\n"));
		assertTrue(out.contains("[Alice] slot 7: IRON_INGOT x1 \"§c§l§n§oLe CutClean ! OFF\"\n"));
		assertTrue(run("click Alice 3").startsWith("[all] §b[§9SkyWars§b]§c NoArmure désactivé !\n"));
		assertTrue(run("click Alice 3").startsWith("[all] §b[§9SkyWars§b]§a NoArmure activé !\n"));
		assertTrue(run("click Alice 16").startsWith("[Alice] §aLa barre de vie a 15 coeurs !\n"));
		assertTrue(run("click Alice 17").startsWith("[all] §aLe temps est mis a l'heure de la nuit !\n"));
		// Slot 55 is clicked while the player holds an iron ingot, the material of the CutClean
		// icon, in their inventory, and nothing about CutClean may be printed.
		assertFalse(run("give Alice IRON_INGOT", "click Alice 55").contains("CutClean"));
		out = run("click Alice 0");
		assertTrue(out.startsWith("[Alice] §6§lAide :\n"));
		assertTrue(out.contains("[Alice] closes \"§bSkyWars Les configurations !\"\n"));
		assertTrue(run("use Alice", "click Alice 9", "tick 20").contains("[Alice] level 14\n"));
	}
}
