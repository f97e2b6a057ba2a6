package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Stands for libGDX's Texture. */
public class n extends Texture {
	public n(FileHandle file) {
		super(file);
	}

	public void a(p minFilter, p magFilter) {
		setFilter(minFilter.filter, magFilter.filter);
	}

	public void b() {
		dispose();
	}
}
