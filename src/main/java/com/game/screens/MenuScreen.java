/*
 * Updates and draws the game stage. create builds a GameStage and a HudRenderer and catches the
 * back key; deactivate disposes both and releases the key. The stage is handed to ScreenTransition
 * as the input processor once a transition ends. pause freezes updates, and exit, called when a
 * transition finishes and on resume, reloads the assets and unfreezes.
 */
package com.game.screens;

import com.game.app.core.game.GameStage;
import com.game.app.core.assets.HudRenderer;
import com.game.app.core.util.LoadingState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

/** Screen that updates and draws the game stage. */
public class MenuScreen extends BaseScreen {
	
	
	private static final String LOG_TAG = MenuScreen.class.getName();

	private GameStage stage;
	
	private boolean paused;
	
	private HudRenderer renderer;

	public MenuScreen(ScreenTransition game) {
		super(game);
	}

	@Override()
	public final void activate() {
		// The renderer exists only after create, which ScreenTransition calls before activate.
		renderer.resizeCameras();
	}

	@Override()
	public final void render(final float deltaTime) {
		if (!paused) {
			stage.update(deltaTime);
		}
		
		// Clears to RGB (100,149,237) on the 0..255 scale, each channel divided by 255 for GL.
		Gdx.gl.glClearColor(100/255.0f, 149/255.0f, 237/255.0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		renderer.draw();
	}

	@Override()
	public final void create() {
		LoadingState.INSTANCE.load();
		stage = new GameStage(game);
		renderer = new HudRenderer(stage);
		// While caught, the back key goes to the app instead of the system.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	@Override()
	public final void deactivate() {
		stage.dispose();
		renderer.dispose();
		Gdx.input.setCatchKey(Input.Keys.BACK, false);
	}

	@Override()
	public final void pause() {
		paused = true;
	}
	
	@Override()
	public final InputProcessor getStage() {
		return stage;
	}
	@Override()
	public final void exit() {
		super.exit();
		// startTransition pauses the new screen, so the stage stays frozen during the slide until
		// this runs at the end.
		paused = false;
	}
	

}
