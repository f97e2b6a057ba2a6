package com.a.a;

import com.esotericsoftware.spine.AnimationState.TrackEntry;

/** Stands for Spine's TrackEntry, which the library makes: wraps it. */
public final class u {
	private final TrackEntry entry;

	u(TrackEntry entry) {
		this.entry = entry;
	}

	public v a() {
		return v.of(entry.getAnimation());
	}
}
