package com.game.app.core.gameplay.objects;

import com.a.a.n;
import com.a.a.u;
import com.a.a.v;
import com.badlogic.gdx.g;

final class PlayerDeathListener extends n {
	private final v deathEvent;
	final Player player;

	PlayerDeathListener(Player player, v deathEvent) {
		this.player = player;
		this.deathEvent = deathEvent;
	}

	@Override
	public void a(u event) {
		if (event.a() == deathEvent) {
			g.a.a("dead", "player");
			// The only place dead turns true, so isDead() follows this event and not kill().
			player.dead = true;
		}

	}

}
