package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.af;

/** Stands for libGDX's OrthographicCamera. */
public class h extends OrthographicCamera {
	/** The position, copied to the camera's own by a(). */
	public final af a = new af();
	/** The combined matrix. */
	public final Matrix4 f = combined;

	public h(byte unused) {
		super(480, 800);
	}

	public void a() {
		position.set(a);
		update();
	}

	public void a(af screen) {
		unproject(screen);
		screen.a(screen.x, screen.y, screen.z);
	}
}
