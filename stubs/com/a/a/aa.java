package com.a.a;

import com.esotericsoftware.spine.Skin;

/** Stands for Spine's Skin, which the library makes: wraps it. */
public final class aa {
	final Skin skin;

	aa(Skin skin) {
		this.skin = skin;
	}
}
