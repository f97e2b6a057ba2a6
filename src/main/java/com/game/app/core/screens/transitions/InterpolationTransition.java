/*
 * Cross-fades between two screen captures for a fixed second. The current capture is drawn opaque,
 * and the next one on top of it, with an opacity given by the interpolation.
 */
package com.game.app.core.screens.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/** Fades the next screen in over the current one, its alpha taken through an interpolation. */
public final class InterpolationTransition implements Transition {
	private static final float DURATION = 1f;

	private final Interpolation interpolation;

	private InterpolationTransition(Interpolation interpolation) {
		this.interpolation = interpolation;
	}

	public static InterpolationTransition create(Interpolation interpolation) {
		return new InterpolationTransition(interpolation);
	}

	@Override
	public float getDuration() {
		return DURATION;
	}

	@Override
	public void render(SpriteBatch batch, Texture current, Texture next, float alpha) {
		batch.begin();
		Transition.draw(batch, current, 0);
		// The interpolation maps alpha to the next screen's opacity; with Interpolation.linear,
		// alpha 0.5 gives half opacity.
		batch.setColor(1, 1, 1, interpolation.apply(alpha));
		Transition.draw(batch, next, 0);
		// The batch colour is set back to opaque white, so later draws on this batch are not
		// tinted.
		batch.setColor(1, 1, 1, 1);
		batch.end();
	}
}
