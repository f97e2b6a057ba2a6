package com.game.app.core.gameplay.objects;

import com.a.a.l;
import com.a.a.q;
import com.a.a.v;
import com.a.a.w;
import com.a.a.x;
import com.a.a.z;
import com.badlogic.gdx.graphics.g2d.r;
import com.badlogic.gdx.math.ae;

/**
 * Bounces between fixed limits. At a height of 100 it turns up below -400 and down above 300.
 */
public final class Enemy {
	float x;
	float y;
	Boolean movingDown = false;
	float speed = 5;
	private z renderer = new z();
	private w skeleton;
	float width;
	float height;
	private q animationData;
	private l animationState;

	/**
	 * speed is added per update call, not scaled by delta, so the pace follows the frame rate.
	 */
	public Enemy(x data, float speed) {

		this.speed = speed;
		skeleton = new w(data);
		skeleton.a(0);
		skeleton.b(0);
		width = 100;
		height = 100;
		skeleton.a();
		animationData = new q(data);
		animationState = new l(animationData);
		skeleton.a(data.a().c());
		animationState.a("idle", true);
		v deadAnimation = data.e("dead");
		animationState.a(new EnemyDeathListener(this, deadAnimation));

	}

	public final float getX() {
		return x;
	}

	public final void update(float delta) {
		animationState.a(delta);
		animationState.a(skeleton);
		skeleton.a();

		if (skeleton != null) {
			// Placed from the old y; the step below only shows on the next update.
			skeleton.a(x + 10);
			skeleton.b(y + 10);
		}

		// move up and down between the vertical bounds
		if (!movingDown) {

			y += speed;

		} else {
			y -= speed;

		}
		// Checked after the step, so y can pass a limit by up to speed before it turns.
		if (y < -(450 - height / 2)) {
			movingDown = false;

		}
		if (y > 350 - height / 2) {
			movingDown = true;
		}

	}

	public final void render(r batch) {
		batch.a();
		renderer.a(batch, skeleton);
		batch.c();
	}

	public final void setPosition(ae position) {
		x = position.d;
		y = position.e;

	}

	public final float getY() {
		return y;
	}

	public final ae getSize() {
		return new ae(width, height);
	}
}
