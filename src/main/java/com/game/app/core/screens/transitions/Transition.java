package com.game.app.core.screens.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** An animation from the current screen to the next, drawn from their two frame-buffer textures. */
public interface Transition {

	float getDuration();

	/** Draws one frame; alpha runs from 0 to 1 over the duration. */
	void render(SpriteBatch batch, Texture current, Texture next, float alpha);

	/** Draws a frame-buffer texture, whose rows run bottom up, across the batch at x. */
	static void draw(SpriteBatch batch, Texture texture, float x) {
		int width = texture.getWidth();
		int height = texture.getHeight();
		batch.draw(texture, x, 0, width, height, 0, 0, width, height, false, true);
	}
}
