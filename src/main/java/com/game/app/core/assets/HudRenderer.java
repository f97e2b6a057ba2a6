package com.game.app.core.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.game.app.core.game.GameStage;

/** Draws the game: background and skeletons in the world's y-up view, then the panels in a y-down one. */
public final class HudRenderer {
	private final GameStage stage;
	private final StretchViewport worldView = new StretchViewport(480, 800);
	private final OrthographicCamera panelCamera = new OrthographicCamera();
	private final StretchViewport panelView = new StretchViewport(480, 800, panelCamera);
	private final t batch = new t();
	private final r skeletonBatch = new r();

	public HudRenderer(GameStage stage) {
		this.stage = stage;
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
		batch.a(worldView.getCamera().combined);
		batch.c();
		scene.drawBackground(batch);
		batch.d();
		skeletonBatch.setProjectionMatrix(worldView.getCamera().combined);
		scene.render(skeletonBatch);
		batch.a(panelCamera.combined);
		batch.c();
		scene.drawStage(batch);
		batch.d();
	}

	public void dispose() {
		batch.b();
		skeletonBatch.dispose();
	}
}
