package com.a.a;

import com.esotericsoftware.spine.AnimationStateData;

/** Stands for Spine's AnimationStateData. */
public class q extends AnimationStateData {
	/** Seconds that a mix set by a(from, to) lasts. */
	private static final float MIX = 0.2f;

	public q(x data) {
		super(data.data);
	}

	public void a(String from, String to) {
		setMix(from, to, MIX);
	}
}
