package com.badlogic.gdx.math;

/** Stands for libGDX's Rectangle: c x, d y, e width, f height. */
public class ad extends Rectangle {
	public float c;
	public float d;
	public float e;
	public float f;

	public ad() {
	}

	public ad(float x, float y, float width, float height) {
		a(x, y, width, height);
	}

	public ad a(float x, float y, float width, float height) {
		set(x, y, width, height);
		c = x;
		d = y;
		e = width;
		f = height;
		return this;
	}
}
