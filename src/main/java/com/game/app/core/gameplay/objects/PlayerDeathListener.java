/*
 * Spine listener that acts when a track entry completes with the same "dead" Animation object
 * Player looked up at construction. It then logs and sets the player's dead flag, which isDead
 * reports.
 */
package com.game.app.core.gameplay.objects;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState.AnimationStateAdapter;
import com.esotericsoftware.spine.AnimationState.TrackEntry;

final class PlayerDeathListener extends AnimationStateAdapter {
	private final Animation deathAnimation;
	final Player player;

	PlayerDeathListener(Player player, Animation deathAnimation) {
		this.player = player;
		this.deathAnimation = deathAnimation;
	}

	@Override
	public void complete(TrackEntry entry) {
		if (entry.getAnimation() == deathAnimation) {
			Gdx.app.log("dead", "player");
			player.dead = true;
		}

	}

}
