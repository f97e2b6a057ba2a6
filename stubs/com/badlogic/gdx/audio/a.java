package com.badlogic.gdx.audio;

/** Stands for libGDX's Music, which the library makes: wraps it. */
public final class a {
	public final Music music;

	public a(Music music) {
		this.music = music;
	}

	public boolean e() {
		return music.isPlaying();
	}
}
