package com.badlogic.gdx.math;

/** Stands for libGDX's Interpolation: n is its fade curve. */
public final class b {
	public static final Interpolation n = Interpolation.fade;
}
