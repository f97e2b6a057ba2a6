package com.badlogic.gdx.graphics;

/** Stands for libGDX's Texture.TextureFilter. */
public enum p {
	Linear(Texture.TextureFilter.Linear);

	final Texture.TextureFilter filter;

	p(Texture.TextureFilter filter) {
		this.filter = filter;
	}
}
