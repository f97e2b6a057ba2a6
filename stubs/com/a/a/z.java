package com.a.a;

import com.badlogic.gdx.graphics.g2d.r;
import com.esotericsoftware.spine.SkeletonRenderer;

/** Stands for Spine's SkeletonRenderer. */
public class z extends SkeletonRenderer {
	public void a(r batch, w skeleton) {
		draw(batch, skeleton);
	}
}
