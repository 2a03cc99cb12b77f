// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	final Map<String, Score> scores = new LinkedHashMap<>();
	DisplaySlot slot;
	String displayName;

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	/**
	 * Spigot rejects names over 32 characters; this accepts any.
	 */
	public void setDisplayName(String name) {
		displayName = name;
	}

	public Score getScore(String entry) {
		if (entry.length() > 16)
			throw new IllegalArgumentException("Score '" + entry + "' is longer than the limit of 16 characters");
		return scores.computeIfAbsent(entry, e -> new Score());
	}
}
