package com.game.screens;

import com.game.app.core.game.Assets;
import com.game.app.core.screens.transitions.InterpolationTransition;
import com.game.app.core.util.LoadingState;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.o;

public final class LogoScreen extends BaseScreen {

	/**
	 * Counts rendered frames, not time: the logo is drawn 99 times and the transition starts on
	 * the 100th call.
	 */
	int frames = 100;

	ScreenTransition game2;

	GameScreen gameScreen;

	private t batch;
	private n texture;
	private ab region;
	private s sprite;

	public LogoScreen(ScreenTransition game) {
		super(game);
		// This constructor's unload and reload run before loadAssets below.
		gameScreen = new GameScreen(game);
		game2 = game;

		batch = new t();
		
		texture = new n(g.e.b("images/stemlogo.jpg"));
		texture.a(p.Linear, p.Linear);
		
		// Takes an 800 by 480 region from the texture's top-left corner.
		region = new ab(texture, 0, 0, 800, 480);
		
		sprite = new s(region);

		sprite.a(g.b.b(), g.b.c());
		
		Assets.INSTANCE.loadAssets(new f());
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
			InterpolationTransition transition = InterpolationTransition.create(com.badlogic.gdx.math.b.n);
			// Started once; the logo goes on being drawn under the fade until deactivate.
			frames--;
			game2.startTransition(gameScreen, transition);
		} else {
			
			
			g.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
			// GL_COLOR_BUFFER_BIT
			g.g.glClear(16384);
			batch.c();
			batch.a(texture, g.b.b(),g.b.c());
			batch.d();
			
		}
		
		
		
	}

	@Override()
	public final void create() {
		
	}

	@Override()
	public final void deactivate() {
		texture.b();
		batch.b();
		batch = null;
	}

	@Override()
	public final void pause() {
		
	}

	@Override
	public final o getStage() {
		// When a transition into this screen ends, null is passed as the stage.
		return null;
	}

}
