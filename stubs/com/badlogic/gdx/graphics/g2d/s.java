package com.badlogic.gdx.graphics.g2d;

/** Stands for libGDX's Sprite. */
public class s extends Sprite {
	public s(ab region) {
		super(region);
	}

	public void a(float width, float height) {
		setSize(width, height);
	}
}
