package com.game.app.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.game.app.core.GameApp;

/** Opens the game in a 480 by 800 window, with the stand-in for the game services. */
public final class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Game");
		config.setWindowedMode(480, 800);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new GameApp(new DesktopGameServices()), config);
	}
}
