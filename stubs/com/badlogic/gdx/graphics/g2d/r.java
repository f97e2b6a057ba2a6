package com.badlogic.gdx.graphics.g2d;

/** Stands for libGDX's PolygonSpriteBatch, which draws the skeletons. */
public class r extends PolygonSpriteBatch {
	public void a() {
		begin();
	}

	public void c() {
		end();
	}
}
