package com.game.app.core;

import com.game.screens.LogoScreen;
import com.game.screens.ScreenTransition;

/** The game as the backend runs it: it opens on the logo screen. */
public final class GameApp extends ScreenTransition {

	public GameApp(GameListener services) {
		super(services);
	}

	@Override
	public void create() {
		startTransition(new LogoScreen(this), null);
	}
}
