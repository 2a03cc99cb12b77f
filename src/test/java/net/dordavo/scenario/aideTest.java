/*
 * Checks /aide: the fixed list of scenario descriptions, then the active scenarios (or Aucun),
 * then the inactive ones.
 */
package net.dordavo.scenario;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.dordavo.ServerTest;

public class aideTest extends ServerTest {

	@Test
	public void theScenarioListThenTheActiveAndInactiveOnes() throws Exception {
		run("join Alice op");
		String out = run("Alice /aide");
		assertTrue(out.startsWith("[Alice] §6§lAide :\n[Alice] §bCutClean: §eCuit les minerais au minage !\n"));
		assertTrue(out.contains("[Alice] §6§lScenario Actif :\n[Alice] §b-Aucun :(\n"));
		out = run("Alice /cutclean", "Alice /regen", "Alice /aide");
		// After /cutclean and /regen are turned on, NoRegen is listed before CutClean, and
		// doubleJump stays under the inactive ones.
		assertTrue(out.contains("[Alice] §6§lScenario Actif :\n[Alice] §b-NoRegen\n[Alice] §b-CutClean\n[Alice] \n[Alice] §4§lScenario non actif :\n[Alice] §c-doubleJump\n"));
	}
}
