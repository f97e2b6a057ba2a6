package com.badlogic.gdx.math;

/** Stands for libGDX's Vector3: a x, b y, c z. */
public class af extends Vector3 {
	public float a;
	public float b;
	public float c;

	public af a(float x, float y, float z) {
		set(x, y, z);
		a = x;
		b = y;
		c = z;
		return this;
	}
}
