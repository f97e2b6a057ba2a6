/*
 * Slides the next screen's capture in from the right over the current one, which stays still
 * underneath, for the duration given at creation.
 */
package com.game.app.core.screens.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Slides the next screen in from the right over the current one. */
public final class SlideTransition implements Transition {
	private final float duration;

	private SlideTransition(float duration) {
		this.duration = duration;
	}

	public static SlideTransition create(float duration) {
		return new SlideTransition(duration);
	}

	@Override
	public float getDuration() {
		return duration;
	}

	@Override
	public void render(SpriteBatch batch, Texture current, Texture next, float alpha) {
		batch.begin();
		Transition.draw(batch, current, 0);
		// The offset is width × (1 − alpha): for a 480-wide capture, alpha 0 puts it at 480, off
		// screen, alpha 0.5 at 240, and alpha 1 at 0, covering the current one.
		Transition.draw(batch, next, current.getWidth() * (1 - alpha));
		batch.end();
	}
}
