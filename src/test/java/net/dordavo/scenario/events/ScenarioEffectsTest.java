/*
 * Checks four toggles by their printed effects: a bow that carries its shooter or also launches a
 * fireball, ores that break into ingots and experience, crafting results emptied for banned items,
 * and blocks placed after /db turning to air later.
 */
package net.dordavo.scenario.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class ScenarioEffectsTest extends ServerTest {

	@Test
	public void flyBowRidesTheArrowAndFireBowLaunchesAFireball() throws Exception {
		run("join Alice op");
		// With no toggle, the arrow spawns at the player's height plus 1.5, so 100 + 1.5 = 101.5.
		assertEquals("spawned ARROW at 0.0 101.5 0.0\n", run("shoot Alice"));
		assertTrue(run("Alice /build", "shoot Alice").endsWith("[Alice] sound NOTE_PLING\n[Alice] rides ARROW\nspawned ARROW at 0.0 101.5 0.0\n"));
		String out = run("Alice /build", "Alice /firebow", "shoot Alice");
		// The fireball moves at 0 0 3, the arrow's velocity as the harness sets it (facing (0, 0,
		// 1) times 3), and the arrow is still spawned after it.
		assertTrue(out.contains("spawned FIREBALL at 0.0 101.5 0.0\nFIREBALL velocity 0.0 0.0 3.0\neffect BLAZE_SHOOT at 0.0 100.0 0.0\nspawned ARROW"));
	}

	@Test
	public void cutCleanTurnsOreIntoOneOrTwoIngotsAndExperience() throws Exception {
		run("join Alice op", "setblock 1 100 1 IRON_ORE");
		assertEquals("block 1 100 1 AIR\ndropped IRON_ORE x1 at 1.0 100.0 1.0\n", run("break Alice 1 100 1"));
		String out = run("Alice /cutclean", "setblock 1 100 1 IRON_ORE", "break Alice 1 100 1");
		assertTrue(out.contains("block 1 100 1 AIR\ndropped IRON_INGOT x1 at 1.0 100.0 1.0\n"));
		// The break event is cancelled, so the harness skips its own drop; the air block, the
		// ingot and the orb all come from the listener.
		assertTrue(out.contains("EXPERIENCEORB experience 8\nBlockBreakEvent cancelled\n"));
		out = run("Alice /cutclean", "Alice /cutclean2", "setblock 1 100 1 GOLD_ORE", "break Alice 1 100 1");
		assertTrue(out.contains("dropped GOLD_INGOT x2 at 1.0 100.0 1.0\n"));
	}

	@Test
	public void craftingResultsThatAreEmptied() throws Exception {
		run("join Alice op");
		assertEquals("[Alice] craft result: DIAMOND_HELMET x1\n[Alice] craft result: IRON_SWORD x1\n", run("craft Alice DIAMOND_HELMET", "craft Alice IRON_SWORD"));
		run("Alice /noarmor", "Alice /ns");
		assertEquals("[Alice] §c§b[§9SkyWars§b] §cTu ne peut pas crafter cela ! tu est en NoArmor !\n[Alice] craft result: AIR x1\n", run("craft Alice DIAMOND_HELMET"));
		assertEquals("[Alice] §c§b[§9SkyWars§b] §cTu ne peut pas crafter cela ! tu est en NoSword !\n[Alice] craft result: AIR x1\n", run("craft Alice IRON_SWORD"));
		assertEquals("[Alice] craft result: STONE_SWORD x1\n", run("craft Alice STONE_SWORD"));
		run("Alice /noarmor", "Alice /ns");
		// Watch, compass and bed are refused with a message that names no scenario.
		for (String always : new String[] { "WATCH", "COMPASS", "BED" }) {
			assertEquals("[Alice] §c§b[§9SkyWars§b] §cTu ne peut pas crafter cela !\n[Alice] craft result: AIR x1\n", run("craft Alice " + always));
		}
	}

	@Test
	public void deleteBlockTurnsPlacedStoneGrassOrDirtToAir160TicksLater() throws Exception {
		run("join Alice op", "place Alice STONE 2 100 2", "Alice /db", "place Alice DIRT 3 100 3", "place Alice WOOD 4 100 4");
		// Only the dirt placed after /db becomes air, on the 160th tick and not the 159th; the
		// earlier stone and the wood print nothing by then.
		assertEquals("", run("tick 159"));
		assertEquals("block 3 100 3 AIR\n", run("tick 1"));
	}
}
