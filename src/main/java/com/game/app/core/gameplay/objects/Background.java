package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Background extends Actor {
	private TextureRegion texture;

	public Background(TextureRegion texture) {
		this.texture = texture;
	}

	/**
	 * Disposes texture.getTexture() only when it is non-null, then drops the field, so render must not
	 * follow dispose.
	 */
	public final void dispose() {
		if (texture.getTexture() != null) {
			texture.getTexture().dispose();
			
		}
		texture = null;
	}

	public final void render(SpriteBatch batch) {
		batch.draw(texture, -240, -400, 480, 800);
	}
}
