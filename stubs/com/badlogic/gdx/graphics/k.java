package com.badlogic.gdx.graphics;

/** Stands for libGDX's Pixmap.Format. */
public enum k {
	RGB888(Pixmap.Format.RGB888);

	public final Pixmap.Format format;

	k(Pixmap.Format format) {
		this.format = format;
	}
}
