package com.game.app.core.gameplay.objects;

import com.a.a.n;
import com.a.a.u;
import com.a.a.v;
import com.badlogic.gdx.g;

/**
 * Compares by reference with the "dead" animation looked up when the Enemy is built. On a match it
 * only calls g.a.a and changes no Enemy state.
 */
final class EnemyDeathListener extends n {
	private final v deathEvent;
	final Enemy enemy;

	EnemyDeathListener(Enemy enemy, v deathEvent) {
		this.enemy = enemy;
		this.deathEvent = deathEvent;
	}

	@Override
	public void a(u event) {
		if (event.a() == deathEvent) {
			g.a.a("dead", "enemy");
		}

	}

}
