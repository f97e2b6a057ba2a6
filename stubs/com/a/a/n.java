package com.a.a;

import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;

/** Stands for Spine's AnimationStateListener: a(u) is called when an entry completes. */
public abstract class n extends AnimationStateAdapter {
	public abstract void a(u entry);

	@Override
	public void complete(TrackEntry entry) {
		a(new u(entry));
	}
}
