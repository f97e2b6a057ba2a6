package com.game.screens;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.game.app.core.game.Assets;

/**
 * Screens are driven by ScreenTransition: create, activate, render(0) and pause when a transition
 * starts, then exit once it finishes, and deactivate when replaced.
 */
public abstract class BaseScreen {
	
	protected ScreenTransition game;

	public BaseScreen(ScreenTransition game) {
		this.game = game;
	} 
	
	/** Called by the game when the new screen has been set */
	public abstract void activate();

	/** Called to obtain the input processor of this screen once a transition has finished. */
	public abstract InputProcessor getStage();
	
	/** Called repeatedly for rendering. */
	public abstract void render(float delta);

	/** Create any resources needed for the screen (fonts, textures) */
	public abstract void create();

	/** Dispose of any resources needed for the screen (fonts, textures) */
	public abstract void deactivate();

	/** Called when the game is paused */
	public abstract void pause();

	/** Reloads the assets with a new asset manager. */
	public void exit() {
		// Every call builds a fresh manager, and ScreenTransition calls this on each screen as it
		// becomes current.
		Assets.INSTANCE.loadAssets(new AssetManager());		
	}
	
}
