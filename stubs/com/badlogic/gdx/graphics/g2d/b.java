package com.badlogic.gdx.graphics.g2d;

/** Stands for libGDX's BitmapFont; new b() is the font built into libGDX. */
public class b extends BitmapFont {
	public void a(float scaleX, float scaleY) {
		getData().setScale(scaleX, scaleY);
	}

	public void a(float red, float green, float blue) {
		setColor(red, green, blue, 1);
	}

	public void a(t batch, String text, float x, float y) {
		draw(batch, text, x, y);
	}
}
