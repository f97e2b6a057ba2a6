package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.graphics.g2d.ab;

public final class Background extends Actor {
	private ab texture;

	public Background(ab texture) {
		this.texture = texture;
	}

	/**
	 * Calls b() on texture.h() only when it is non-null, then drops the field, so render must not
	 * follow dispose.
	 */
	public final void dispose() {
		if (texture.h() != null) {
			texture.h().b();
			
		}
		texture = null;
	}

	public final void render(com.badlogic.gdx.graphics.g2d.t batch) {
		batch.a(texture, -240, -400, 480, 800);
	}
}
