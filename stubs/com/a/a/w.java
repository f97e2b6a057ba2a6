package com.a.a;

import com.esotericsoftware.spine.Skeleton;

/** Stands for Spine's Skeleton. */
public class w extends Skeleton {
	public w(x data) {
		super(data.data);
	}

	public void a(float x) {
		setX(x);
	}

	public void b(float y) {
		setY(y);
	}

	public void a() {
		updateWorldTransform();
	}

	public void b() {
		setToSetupPose();
	}

	public void a(aa skin) {
		setSkin(skin.skin);
	}

	public void a(boolean flipX) {
		setFlipX(flipX);
	}
}
