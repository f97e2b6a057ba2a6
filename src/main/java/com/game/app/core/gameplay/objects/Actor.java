package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.math.ad;
import com.badlogic.gdx.math.ae;

/**
 * Base for the positioned objects here; subclasses that override update should call super so
 * elapsed keeps growing.
 */
public abstract class Actor {
	public ae position = new ae();
	public ae size = new ae(100, 100);
	public ae origin = new ae();
	public ae scale = new ae(1, 1);
	public float timeout = 0.0f;
	public ae offset = new ae();
	public ae zoom = new ae(1, 1);
	public ae velocity = new ae();
	public ae acceleration = new ae();
	public ad bounds = new ad();
	public float elapsed;
	public ae anchor = new ae();

	public void update(float delta) {
		elapsed += delta;
	}

}
