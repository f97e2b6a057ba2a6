package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.k;

/** Stands for libGDX's FrameBuffer. */
public class d extends FrameBuffer {
	public d(k format, int width, int height) {
		super(format.format, width, height, false);
	}

	public void a() {
		begin();
	}

	public void c() {
		end();
	}

	public void b() {
		dispose();
	}

	public Texture d() {
		return getColorBufferTexture();
	}
}
