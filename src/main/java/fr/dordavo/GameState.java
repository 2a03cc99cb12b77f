/*
 * Holds one global game phase for all callers, and isState is false for every phase until setState
 * first runs.
 */
package fr.dordavo;

public enum GameState {

	LOBBY, PREGAME, GAME, FINISH;

	private static GameState current;

	public static void setState(GameState state) {
		current = state;
	}

	public static boolean isState(GameState state) {
		return current == state;
	}
}
