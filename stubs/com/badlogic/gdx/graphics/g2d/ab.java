package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

/** Stands for libGDX's TextureRegion. */
public class ab extends TextureRegion {
	public ab(n texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public n h() {
		return (n) getTexture();
	}
}
