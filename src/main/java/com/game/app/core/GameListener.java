package com.game.app.core;

/** The platform's game services, handed in by the launcher: sign-in, leaderboard, achievements, store page. */
public interface GameListener {
	/** Whether the player is signed in to the services. */
	boolean isReady();

	/** Shows the leaderboard. */
	void onRestart();

	/** Asks the player to sign in. */
	void onResume();

	/** Called as the achievements button is released, before they are shown. */
	void onMusicToggle();

	/** Shows the achievements. */
	void onPause();

	/** Opens the game's store page, to rate it. */
	void onMainMenu();
}
