/*
 * Draws one frame of the game in three passes. The background goes through the sprite batch and
 * the skeletons through the polygon batch, both under the world camera. The panels then go through
 * the sprite batch under a y-down camera. resizeCameras has to run before draw, because the
 * cameras' combined matrices are only recomputed when the viewports update.
 */
package com.game.app.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.game.app.core.game.GameStage;

/** Draws the game: background and skeletons in the world's y-up view, then the panels in a y-down one. */
public final class HudRenderer {
	private final GameStage stage;
	private final StretchViewport worldView = new StretchViewport(480, 800);
	private final OrthographicCamera panelCamera = new OrthographicCamera();
	private final StretchViewport panelView = new StretchViewport(480, 800, panelCamera);
	private final SpriteBatch batch = new SpriteBatch();
	private final PolygonSpriteBatch skeletonBatch = new PolygonSpriteBatch();

	public HudRenderer(GameStage stage) {
		this.stage = stage;
		// setToOrtho flips y so it runs downward, but it moves the camera to 240, 400. setZero
		// puts it back at 0, 0, so panel coordinates run from -240 to 240 and from -400 to 400.
		panelCamera.setToOrtho(true, 480, 800);
		panelCamera.position.setZero();
	}

	/** Fits both views, 480 by 800 and centred on 0,0, to the window. */
	public void resizeCameras() {
		worldView.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		panelView.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public void draw() {
		LevelScene scene = stage.scene;
		batch.setProjectionMatrix(worldView.getCamera().combined);
		batch.begin();
		scene.drawBackground(batch);
		// Ending the batch flushes the background before the skeletons are drawn over it.
		batch.end();
		skeletonBatch.setProjectionMatrix(worldView.getCamera().combined);
		scene.render(skeletonBatch);
		// The panels come last, so they lie above the world.
		batch.setProjectionMatrix(panelCamera.combined);
		batch.begin();
		scene.drawPanel(batch);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
		skeletonBatch.dispose();
	}
}
