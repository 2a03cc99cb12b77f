// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
	final Set<String> entries = new HashSet<>();
	String prefix = "", suffix = "";

	public void addEntry(String entry) {
		entries.add(entry);
	}

	/**
	 * Spigot rejects over 16 characters.
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
