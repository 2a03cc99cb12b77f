/*
 * Checks the scenario toggles. For an operator each one broadcasts its on message and then its off
 * message. A player without build.perm is refused with a bass note, while firebow uses an operator
 * check instead. The console gets a fixed reply, and the two cutclean modes exclude each other.
 */
package net.dordavo.scenario.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class TogglesTest extends ServerTest {

	@Test
	public void eachToggleIsAnnouncedOnThenOff() throws Exception {
		run("join Alice op");
		// Each row holds a label, its message when switched on, and its message when switched off.
		// cutclean2 sends its messages only to the sender.
		String[][] toggles = { { "build", "[all] §b[§9SkyWars§b]§a Fly-Bow activé!", "[all] §b[§9SkyWars§b]§c Fly_Bow désactivé !" },
				{ "firebow", "[all] §b[§9SkyWars§b] §aFire-Bow activé !", "[all] §b[§9SkyWars§b] §cFire-Bow désactivé !" },
				{ "jump2", "[all] §b[§9SkyWars§b]§a double jump activé !", "[all] §b[§9SkyWars§b]§c double jump désactivé !" },
				{ "noarmor", "[all] §b[§9SkyWars§b]§a NoArmure activé !", "[all] §b[§9SkyWars§b]§c NoArmure désactivé !" },
				{ "cutclean", "[all] §b[§9SkyWars§b]§a CutClean activé !", "[all] §b[§9SkyWars§b]§c CutClean désactivé !" },
				{ "cutclean2", "[Alice] §b[§9SkyWars§b]§a 2xCutClean activé !§7(mineraie fois deux)", "[Alice] §b[§9SkyWars§b]§c 2xCutClean désactivé !" },
				{ "backpacks", "[all] §b[§9SkyWars§b]§a backpacks activé !", "[all] §b[§9SkyWars§b]§c BackPacks désactivé !" },
				{ "regen", "[all] §b[§9SkyWars§b] §a NoRegen activé !", "[all] §b[§9SkyWars§b] §cNoRegen désactivé !" },
				{ "ns", "[all] §b[§9SkyWars§b] §a NoSworld activé !", "[all] §b[§9SkyWars§b] §c NoSworld désactivé !" },
				{ "db", "[all] §b[§9SkyWars§b] §a TimeBlockPlace activé !", "[all] §b[§9SkyWars§b] §c TimeBlockPlace désactivé !" } };
		for (String[] toggle : toggles) {
			// Each scenario starts off on a fresh server, so the first call switches it on and the
			// second switches it off.
			assertTrue(toggle[0], run("Alice /" + toggle[0]).startsWith(toggle[1] + "\n"));
			assertTrue(toggle[0], run("Alice /" + toggle[0]).startsWith(toggle[2] + "\n"));
		}
	}

	@Test
	public void withoutThePermissionEveryToggleIsRefused() throws Exception {
		run("join Bob");
		// firebow is left out because its executor checks for an operator instead of build.perm.
		for (String label : new String[] { "build", "jump2", "noarmor", "cutclean", "cutclean2", "backpacks", "regen", "ns", "db" }) {
			String out = run("Bob /" + label);
			// The optional spaces in the regex let it match the different prefix spacing used by
			// each command.
			assertTrue(label, out.matches("\\[Bob\\] §b\\[§9SkyWars§b\\] ?§c§l ?Tu n'a pas la permission §6\\(§e§lbuild.perm§6\\) §c§l!\n\\[Bob\\] sound NOTE_BASS\n"));
		}
		assertEquals("[Bob] §cYou don't have permission!\n", run("Bob /firebow"));
		// The refused toggles changed nothing, so no scenario is active.
		assertTrue(run("Bob /aide").contains("[Bob] §6§lScenario Actif :\n[Bob] §b-Aucun :(\n"));
	}

	@Test
	public void theConsoleIsToldTheBuildIsUnderWay() throws Exception {
		for (String label : new String[] { "build", "jump2", "noarmor", "cutclean", "cutclean2", "ns" }) {
			assertEquals("[console] Build en cours !\n", run("console /" + label));
		}
	}

	@Test
	public void theTwoCutCleanModesRefuseEachOther() throws Exception {
		run("join Alice op", "Alice /cutclean");
		// With cutclean on, cutclean2 is refused.
		assertEquals("[Alice] Tu ne peux pas activé les deux cutclean en même temps !\n", run("Alice /cutclean2"));
		run("Alice /cutclean", "Alice /cutclean2");
		// After cutclean is switched off and cutclean2 on, cutclean is refused in turn.
		assertEquals("[Alice] Tu ne peux pas activé les deux cutclean en même temps !\n", run("Alice /cutclean"));
	}
}
