package com.game.screens;

import com.game.app.core.GameListener;
import com.game.app.core.screens.transitions.Transition;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/** Encapsulates complex logic for transitioning between game screens in the game.
 * To transition between screens, call the {@link #startTransition(BaseScreen, Transition)} method. */
public abstract class ScreenTransition implements ApplicationListener {

	/** Current active screen of game. */
	private BaseScreen currentScreen;
	
	/** Screen to transition to. */
	private BaseScreen nextScreen;
	
	/** Frame buffer to draw the current screen into. */
	private FrameBuffer fboCurrent;
	
	/** Frame buffer to draw the next screen into. */
	private FrameBuffer fboNext;
	
	/** SpriteBatch used for rendering to the screen. */
	private SpriteBatch spriteBatch;
	
	/** Whether or not this class has been initialized. */
	private boolean initialized;
	
	/** Current transition for current transition animation. */
	private Transition transition;
	
	/** Amount of time elapsed since animation was started. */
	private float elapsed;

	/**
	 * Super-class implements event handling callbacks for the application. All
	 * custom implementations of this class should store this reference to be
	 * used by the active screen (game).
	 */
	public GameListener services;

	/**
	 * Constructor for the basic abstract class.
	 * It attaches the application's explicit implementation 
	 * to this class in order to allow
	 * any screen of the application to access this game and any specific
	 * functions that have been explicitly implemented.
	 * 
	 * @param services
	 *            Application implementation of this class explicitly created.
	 */
	public ScreenTransition(GameListener services) {
		this.services = services;
	}
	
	/** Starts a transition on this screen, from the current screen to the next screen.
	 * This method will call {@link BaseScreen#create()}, {@link BaseScreen#activate()} and {@link BaseScreen#render(float)} on the next screen internally.
	 * @param nextScreen Next screen to transition to.
	 * @param transition Transition to use for the animation. */
	public final void startTransition(BaseScreen nextScreen, Transition transition) {
		// The buffers are sized from these values on the first transition only; later transitions
		// reuse them until dispose() resets initialized.
		final int width = Gdx.graphics.getWidth();
		final int height = Gdx.graphics.getHeight();
		
		if (!initialized) {
			fboCurrent = new FrameBuffer(Pixmap.Format.RGB888, width, height, false);
			fboNext = new FrameBuffer(Pixmap.Format.RGB888, width, height, false);
			spriteBatch = new SpriteBatch();
			initialized = true;
		}
		
		this.nextScreen = nextScreen;
		this.nextScreen.create();
		this.nextScreen.activate();
		// One zero-delta frame lets the incoming screen set itself up before it is paused, so it
		// has content to draw on the first animated frame.
		this.nextScreen.render(0f);
		
		if (this.currentScreen != null) {
			this.currentScreen.pause();
		}
		
		// Both screens stay paused for the whole animation; they are still rendered each frame,
		// but MenuScreen skips its update while paused.
		this.nextScreen.pause();
		
		// Null goes where the finished transition later passes the next screen's getStage(), so no
		// stage is installed while the animation runs.
		Gdx.input.setInputProcessor(null);
		
		this.transition = transition;
		this.elapsed = 0f;
	}

	@Override
	public final void resize(int width, int height) {
		if (this.currentScreen != null) {
			this.currentScreen.activate();
		}
		if (this.nextScreen != null) {
			this.nextScreen.activate();
		}
	}

	@Override
	public final void render() {
		// Delta is capped at 1/60, so a 0.75 second transition takes at least 45 frames however
		// slow they are.
		final float delta = Math.min(Gdx.graphics.getDeltaTime(), 1f / 60f);
		
		if (this.nextScreen == null) {
			if (this.currentScreen != null) {
				this.currentScreen.render(delta);
			}
		} else {
			float duration = 0f;
			if (transition != null) {
				duration = transition.getDuration();
			}
			// Clamping keeps alpha at or below 1. A null transition gives duration 0, which
			// completes on the first frame.
			elapsed = Math.min(elapsed + delta, duration);
			
			// A zero duration always lands here, so the division below never divides by zero.
			if (transition == null || elapsed >= duration) {
				if (this.currentScreen != null) {
					this.currentScreen.deactivate();
				}
				// The outgoing screen is deactivated before the incoming one reloads its assets.
				this.nextScreen.exit();
				
				Gdx.input.setInputProcessor(this.nextScreen.getStage());
				this.currentScreen = this.nextScreen;
				this.nextScreen = null;
				this.transition = null;
			} else {
				fboCurrent.begin();
				
				if (this.currentScreen != null) {
					this.currentScreen.render(delta);
				}
				fboCurrent.end();
				
				fboNext.begin();
				this.nextScreen.render(delta);
				fboNext.end();
				
				// For example, 0.3 elapsed of 0.75 gives alpha 0.4.
				float alpha = elapsed / duration;
				transition.render(spriteBatch, fboCurrent.getColorBufferTexture(), fboNext.getColorBufferTexture(), alpha);
			}
		}
	}
	

	@Override
	public final void pause() {
		if (this.currentScreen != null) {
			this.currentScreen.pause();
		}
	}

	@Override
	public final void resume() {
		if (this.currentScreen != null) {
			this.currentScreen.exit();
		}
	}


	@Override
	public final void dispose() {
		if (this.currentScreen != null) {
			this.currentScreen.deactivate();
		}
		if (this.nextScreen != null) {
			this.nextScreen.deactivate();
		}
		// Both screen fields are only set after startTransition has set initialized, so clearing
		// them inside this check covers every case.
		if (initialized) {
			fboCurrent.dispose();
			this.currentScreen = null;
			
			fboNext.dispose();
			this.nextScreen = null;
			
			this.spriteBatch.dispose();
			
			initialized = false;
		}
	}
	
}
