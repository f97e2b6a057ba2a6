/*
 * Keeps the sound and music switches and the high score in one shared instance, read and written
 * through its public fields. load and save copy them from and to the same preference keys.
 */
package com.game.app.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** The settings and the high score, kept in libGDX Preferences from one run to the next. */
public final class LoadingState {
	public static final LoadingState INSTANCE = new LoadingState();

	private static final String PREFERENCES = "com.game.app.settings";

	public boolean soundEnabled = true;
	public boolean musicEnabled = true;
	public int highScore;

	public void load() {
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		// Missing keys fall back to sound on, music on and a high score of 0.
		soundEnabled = preferences.getBoolean("soundEnabled", true);
		musicEnabled = preferences.getBoolean("musicEnabled", true);
		highScore = preferences.getInteger("highScore", 0);
	}

	public void save() {
		// flush writes the values out, so they last into the next run.
		Gdx.app.getPreferences(PREFERENCES).putBoolean("soundEnabled", soundEnabled)
				.putBoolean("musicEnabled", musicEnabled).putInteger("highScore", highScore).flush();
	}
}
