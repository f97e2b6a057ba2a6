/*
 * Tests Player, Enemy and ScorePanel each on its own, with assets loaded through Headless and
 * updates at 1/60 second. The floors sit 146 apart, since (204 − (−380)) / 4 = 146, giving -380,
 * -234 and -88 for the first three. The runner climbs one floor per tap and waits at each floor's
 * edge. An obstacle reverses past 300 and -400. The results count the total up, and the number of
 * full stars drawn depends on the level score.
 */
package com.game.app.core.gameplay.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.game.Headless;
import com.game.app.core.game.Assets;
import org.junit.Before;
import org.junit.Test;

/** The rules that the game rests on: the runner's floors, the obstacles' bounds, the marks and the count-up. */
public class RulesTest {

	@Before
	public void setUp() {
		Headless.startTheGame();
	}

	/**
	 * Each call stands for one frame at 60 per second.
	 */
	private static void run(Player player, int updates) {
		for (int i = 0; i < updates; i++) {
			player.update(1 / 60f);
		}
	}

	@Test
	public void theRunnerClimbsOneFloorAtEachEdgeAndWaitsForATap() {
		Player player = new Player(Assets.INSTANCE.playerAnimation);
		player.setPosition(new Vector2(-264, -380));
		run(player, 1);
		player.flip();
		run(player, 300);
		// One tap gives one climb: -380 + 146 = -234, ending at x 166.
		assertEquals(-234, player.getY(), 0);
		assertEquals(166, player.getX(), 0);

		player.flip();
		run(player, 300);
		assertEquals(-88, player.getY(), 0);
		float x = player.getX();
		// Without another tap, the runner stays put for 100 updates.
		run(player, 100);
		assertEquals(x, player.getX(), 0);
		assertEquals(-88, player.getY(), 0);
	}

	@Test
	public void theRunnerCaughtNearTheTopOfAClimbStillDies() {
		Player player = new Player(Assets.INSTANCE.playerAnimation);
		player.setPosition(new Vector2(-264, -380));
		run(player, 1);
		player.flip();
		// After 205 updates the runner is still near the top of its first climb when it is killed.
		run(player, 205);
		player.kill();
		run(player, 120);
		assertTrue(player.isDead());
	}

	@Test
	public void anObstacleTurnsDownAbove300AndUpBelowMinus400() {
		Enemy enemy = new Enemy(Assets.INSTANCE.enemyAnimation, 5);
		enemy.setPosition(new Vector2(0, 290));
		float top = 290;
		float bottom = 290;
		for (int i = 0; i < 200; i++) {
			enemy.update(1 / 60f);
			top = Math.max(top, enemy.getY());
			bottom = Math.min(bottom, enemy.getY());
		}
		// The obstacle goes 5 past each turning point before reversing: 305 at the top and -405 at
		// the bottom.
		assertEquals(305, top, 0);
		assertEquals(-405, bottom, 0);
	}

	@Test
	public void theResultsCountTheTotalUpToTheLimitAndGiveMarksByTheShareOfTheTarget() {
		ScorePanel panel = new ScorePanel();
		panel.scoreLimit = 250;
		panel.setShowResults(true);
		// With a limit of 250, the total counts 100, 200, then stops at 250.
		panel.update(0);
		assertEquals(100, panel.totalScore);
		panel.update(0);
		panel.update(0);
		assertEquals(250, panel.totalScore);
		panel.highScoreVisible = true;
		// Once the high score is visible, one update takes the total from 250 to 1350.
		panel.scoreLimit = 2000;
		panel.update(0);
		assertEquals(1350, panel.totalScore);

		// Level scores of 1000, 3000 and 5000 should draw 1, 2 and 3 full stars.
		int[] marks = { 1, 2, 3 };
		float[] scores = { 1000, 3000, 5000 };
		for (int i = 0; i < 3; i++) {
			ScorePanel results = new ScorePanel();
			results.levelScore = scores[i];
			results.setShowResults(true);
			results.update(0);
			SpriteBatch batch = mock(SpriteBatch.class);
			results.render(batch);
			verify(batch, times(marks[i])).draw(same(Assets.INSTANCE.buttons.starFull), anyFloat(), anyFloat(), anyFloat(),
					anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		}
	}
}
