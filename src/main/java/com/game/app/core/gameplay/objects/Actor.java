/*
 * Base for on-screen objects: public, mutable libGDX vectors for position, size, scale, motion and
 * offsets, plus a bounds rectangle and timers; update only adds delta to elapsed and moves
 * nothing.
 */
package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class Actor {
	public Vector2 position = new Vector2();
	public Vector2 size = new Vector2(100, 100);
	public Vector2 origin = new Vector2();
	public Vector2 scale = new Vector2(1, 1);
	public float timeout = 0.0f;
	public Vector2 offset = new Vector2();
	public Vector2 zoom = new Vector2(1, 1);
	public Vector2 velocity = new Vector2();
	public Vector2 acceleration = new Vector2();
	public Rectangle bounds = new Rectangle();
	public float elapsed;
	public Vector2 anchor = new Vector2();

	public void update(float delta) {
		elapsed += delta;
	}

}
