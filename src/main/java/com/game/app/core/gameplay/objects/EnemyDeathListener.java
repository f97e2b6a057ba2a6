package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;

/**
 * Compares by reference with the "dead" animation looked up when the Enemy is built. On a match it
 * only logs and changes no Enemy state.
 */
final class EnemyDeathListener extends AnimationStateAdapter {
	private final Animation deathEvent;
	final Enemy enemy;

	EnemyDeathListener(Enemy enemy, Animation deathEvent) {
		this.enemy = enemy;
		this.deathEvent = deathEvent;
	}

	@Override
	public void complete(TrackEntry event) {
		if (event.getAnimation() == deathEvent) {
			Gdx.app.log("dead", "enemy");
		}

	}

}
