/*
 * Draws a logo image stretched to the full window for a fixed count of frames, then starts a fade
 * transition to a GameScreen. The constructor builds that GameScreen first, then the logo texture,
 * and then loads the assets and the saved state. The countdown makes sure the transition is
 * started exactly once.
 */
package com.game.screens;

import com.game.app.core.game.Assets;
import com.game.app.core.screens.transitions.InterpolationTransition;
import com.game.app.core.util.LoadingState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;

public final class LogoScreen extends BaseScreen {

	/**
	 * Frame countdown. Render 1 takes it from 100 to 99, and render 100 takes it from 1 to 0,
	 * which starts the transition. It is then decremented to -1, so the start branch never runs
	 * again and later frames keep drawing the logo.
	 */
	int frames = 100;

	GameScreen gameScreen;

	private SpriteBatch batch;
	private Texture texture;
	private TextureRegion region;
	private Sprite sprite;

	public LogoScreen(ScreenTransition game) {
		super(game);
		gameScreen = new GameScreen(game);

		batch = new SpriteBatch();
		
		texture = new Texture(Gdx.files.internal("images/stemlogo.jpg"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Takes an 800x480 region from the texture's origin; the sprite is then sized to the
		// window.
		region = new TextureRegion(texture, 0, 0, 800, 480);
		
		sprite = new Sprite(region);

		sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		Assets.INSTANCE.loadAssets(new AssetManager());
		LoadingState.INSTANCE.load();
	} 

	@Override()
	public final void activate() {

	}

	@Override()
	public final void render(final float deltaTime) {
		
		if (frames > 0) {
			frames--;
		}
		
		if (frames == 0) {
			InterpolationTransition transition = InterpolationTransition.create(Interpolation.fade);
			// Started once; the logo goes on being drawn under the fade until deactivate.
			frames--;
			game.startTransition(gameScreen, transition);
		} else {
			
			
			// Clears to a pale yellow before drawing the logo across the whole window.
			Gdx.gl.glClearColor(0.9f, 0.9f, 0.7f, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			batch.begin();
			batch.draw(texture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			batch.end();
			
		}
		
		
		
	}

	@Override()
	public final void create() {
		
	}

	@Override()
	public final void deactivate() {
		// Frees the GL texture and the batch; the batch is nulled, so render cannot be used after
		// this.
		texture.dispose();
		batch.dispose();
		batch = null;
	}

	@Override()
	public final void pause() {
		
	}

	@Override
	public final InputProcessor getStage() {
		// No input processor is needed for this screen.
		return null;
	}

}
