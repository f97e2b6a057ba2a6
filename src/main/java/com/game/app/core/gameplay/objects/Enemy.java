/*
 * Builds a Spine skeleton for an enemy, loops its "idle" animation on track 0, and moves it back
 * and forth vertically. Each update advances and applies the animation and places the skeleton 10
 * units right of and above x, y. It then steps y by speed and reverses direction at fixed limits.
 * render draws the skeleton inside its own batch begin and end pair.
 */
package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public final class Enemy {
	float x;
	float y;
	boolean movingDown = false;
	float speed = 5;
	private SkeletonRenderer renderer = new SkeletonRenderer();
	private Skeleton skeleton;
	float width;
	float height;
	private AnimationStateData animationData;
	private AnimationState animationState;

	public Enemy(SkeletonData data, float speed) {

		this.speed = speed;
		skeleton = new Skeleton(data);
		skeleton.setX(0);
		skeleton.setY(0);
		width = 100;
		height = 100;
		skeleton.updateWorldTransform();
		animationData = new AnimationStateData(data);
		animationState = new AnimationState(animationData);
		skeleton.setSkin(data.getSkins().first());
		animationState.setAnimation(0, "idle", true);
		Animation deadAnimation = data.findAnimation("dead");
		animationState.addListener(new EnemyDeathListener(this, deadAnimation));

	}

	public final float getX() {
		return x;
	}

	public final void update(float delta) {
		animationState.update(delta);
		animationState.apply(skeleton);
		skeleton.updateWorldTransform();

		if (skeleton != null) {
			skeleton.setX(x + 10);
			skeleton.setY(y + 10);
		}

		// move up and down between the vertical bounds
		if (!movingDown) {

			y += speed;

		} else {
			y -= speed;

		}
		// With height 100 the limits are y < -400 and y > 300. The check follows the step, so y
		// can pass a limit by up to speed: with speed 5, y goes from 298 to 303 before turning.
		if (y < -(450 - height / 2)) {
			movingDown = false;

		}
		if (y > 350 - height / 2) {
			movingDown = true;
		}

	}

	/**
	 * Calls begin and end itself, so the batch must not already be drawing when this is called.
	 */
	public final void render(PolygonSpriteBatch batch) {
		batch.begin();
		renderer.draw(batch, skeleton);
		batch.end();
	}

	public final void setPosition(Vector2 position) {
		x = position.x;
		y = position.y;

	}

	public final float getY() {
		return y;
	}

	public final Vector2 getSize() {
		return new Vector2(width, height);
	}
}
