/*
 * Checks that two clicks on menu slot 18 broadcast teams turned on in green, then off in red. The
 * menu is opened from the operator's hotbar slot 5. The other player's /activeteam is refused with
 * a message and a bass note.
 */
package net.dordavo.scenario.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class activeteamTest extends ServerTest {

	@Test
	public void theCakeTurnsTeamsOnAndOffForAnOperatorOnly() throws Exception {
		run("join Alice op", "join Bob", "hold Alice 5", "use Alice");
		assertTrue(run("click Alice 18").startsWith("[all] §b[§9SkyWars§b]§a Teams activé !\n"));
		assertTrue(run("click Alice 18").startsWith("[all] §b[§9SkyWars§b]§c Teams désactivé !\n"));
		assertEquals("[Bob] §b[§9SkyWars§b]§c§l Tu n'a pas la permission §6(§e§lbuild.perm§6) §c§l!\n[Bob] sound NOTE_BASS\n", run("Bob /activeteam"));
	}
}
