// Stand-in for the Spigot 1.8.8 server.
package org.bukkit.scoreboard;

public class Score {
	int score;

	public void setScore(int score) {
		this.score = score;
	}
}
