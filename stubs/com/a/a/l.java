package com.a.a;

import com.esotericsoftware.spine.AnimationState;

/** Stands for Spine's AnimationState. */
public class l extends AnimationState {
	public l(q data) {
		super(data);
	}

	/** Sets the animation of track 0. */
	public void a(String name, boolean loop) {
		setAnimation(0, name, loop);
	}

	public void a(float delta) {
		update(delta);
	}

	public void a(w skeleton) {
		apply(skeleton);
	}

	public void a(n listener) {
		addListener(listener);
	}

	public void a() {
		clearTracks();
	}

	public void b(float timeScale) {
		setTimeScale(timeScale);
	}
}
