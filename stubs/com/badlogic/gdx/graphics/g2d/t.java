package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

/** Stands for libGDX's SpriteBatch. */
public class t extends SpriteBatch {
	public void a(ab region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	public void a(ab region, float x, float y, float originX, float originY, float width, float height) {
		draw(region, x, y, originX, originY, width, height, 1, 1, 0);
	}

	public void a(n texture, float width, float height) {
		draw(texture, 0, 0, width, height);
	}

	public void a(Matrix4 projection) {
		setProjectionMatrix(projection);
	}

	public void b() {
		dispose();
	}

	public void c() {
		begin();
	}

	public void d() {
		end();
	}

	public void e() {
		disableBlending();
	}

	public void f() {
		enableBlending();
	}
}
