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
	private final Animation deathAnimation;
	final Enemy enemy;

	EnemyDeathListener(Enemy enemy, Animation deathAnimation) {
		this.enemy = enemy;
		this.deathAnimation = deathAnimation;
	}

	@Override
	public void complete(TrackEntry entry) {
		if (entry.getAnimation() == deathAnimation) {
			Gdx.app.log("dead", "enemy");
		}

	}

}
