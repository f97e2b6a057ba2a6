package com.a.a;

import com.esotericsoftware.spine.Animation;
import java.util.Map;
import java.util.WeakHashMap;

/** Stands for Spine's Animation, which the library makes: one v for each, so that == holds. */
public final class v {
	private static final Map<Animation, v> all = new WeakHashMap<>();

	private v() {
	}

	static synchronized v of(Animation animation) {
		return animation == null ? null : all.computeIfAbsent(animation, key -> new v());
	}
}
