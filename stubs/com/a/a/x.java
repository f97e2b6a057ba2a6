package com.a.a;

import com.esotericsoftware.spine.SkeletonData;

/** Stands for Spine's SkeletonData, which the library makes: wraps it. */
public final class x {
	final SkeletonData data;

	public x(SkeletonData data) {
		this.data = data;
	}

	public Skins a() {
		return new Skins();
	}

	/** The animation of that name, or null if there is none. */
	public v e(String name) {
		return v.of(data.findAnimation(name));
	}

	/** Its skins. */
	public final class Skins {
		public aa c() {
			return new aa(data.getSkins().first());
		}
	}
}
