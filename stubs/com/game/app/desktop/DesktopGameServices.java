package com.game.app.desktop;

import com.badlogic.gdx.Gdx;
import com.game.app.core.GameListener;

/**
 * Stand-in for the platform's game services (sign-in, leaderboard, achievements, store page),
 * which a desktop doesn't have: it logs each call and counts the player signed in once a sign-in
 * was asked for.
 */
public final class DesktopGameServices implements GameListener {
	private static final String TAG = "GameServices";
	private boolean signedIn;

	@Override
	public boolean isReady() {
		return signedIn;
	}

	@Override
	public void onRestart() {
		Gdx.app.log(TAG, "show leaderboard");
	}

	@Override
	public void onResume() {
		Gdx.app.log(TAG, "sign in");
		signedIn = true;
	}

	@Override
	public void onMusicToggle() {
		Gdx.app.log(TAG, "achievements button");
	}

	@Override
	public void onPause() {
		Gdx.app.log(TAG, "show achievements");
	}

	@Override
	public void onMainMenu() {
		Gdx.app.log(TAG, "open store page");
	}
}
