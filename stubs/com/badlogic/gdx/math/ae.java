package com.badlogic.gdx.math;

/** Stands for libGDX's Vector2: d x, e y. */
public class ae extends Vector2 {
	public float d;
	public float e;

	public ae() {
	}

	public ae(float x, float y) {
		a(x, y);
	}

	public ae a(float x, float y) {
		set(x, y);
		d = x;
		e = y;
		return this;
	}
}
