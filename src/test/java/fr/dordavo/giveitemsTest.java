/*
 * Checks the five lobby items a joining player gets, in slots 0, 3, 4, 5 and 8. It also checks
 * what using three of them does: the star prints the scenario help, the anvil opens the stats
 * inventory, and the bed refuses a trip to the lobby.
 */
package fr.dordavo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class giveitemsTest extends ServerTest {

	@Test
	public void theLobbyItemsAndWhatTheyDo() throws Exception {
		String out = run("join Bob", "show Bob");
		assertTrue(out.contains("[Bob] slot 0: NETHER_STAR x1 \"§a§lLes Scenarios !\"\n[Bob] slot 3: COMPASS x1 \"§a§lLes Kits !\"\n"
				+ "[Bob] slot 4: ANVIL x1 \"§e§lT'es Stats !\"\n[Bob] slot 5: WATCH x1 \"§c§lConfiguration !\"\n[Bob] slot 8: BED x1 \"§C§lAller au LOBBY !\"\n"));
		// The held slot starts at 0, so this use triggers the nether star.
		assertTrue(run("use Bob").startsWith("[Bob] §6§lAide :\n"));
		assertTrue(run("hold Bob 4", "use Bob").startsWith("[Bob] opens \"§a§lStats\"\n"));
		assertTrue(run("hold Bob 8", "use Bob").equals("[Bob] §b[§9SkyWars§b] §cPour le moment, on ne peux pas retourner au lobby !\n"));
	}
}
