// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();
	private final Map<String, Team> teams = new HashMap<>();

	/**
	 * Name and criteria are ignored; Spigot rejects a taken name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/**
	 * A taken name replaces the team here; Spigot throws.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The sidebar's name, then each line from the highest score down, as a team's prefix + entry + suffix. */
	public List<String> sidebar() {
		List<String> lines = new ArrayList<>();
		for (Objective objective : objectives)
			if (objective.slot == DisplaySlot.SIDEBAR) {
				lines.add("sidebar: " + objective.displayName);
				List<Map.Entry<String, Score>> scores = new ArrayList<>(objective.scores.entrySet());
				scores.sort((a, b) -> b.getValue().score - a.getValue().score);
				for (Map.Entry<String, Score> score : scores) {
					String line = score.getKey();
					for (Team team : teams.values())
						if (team.entries.contains(line))
							line = team.prefix + line + team.suffix;
					lines.add(line);
				}
			}
		return lines;
	}
}
