/*
 * Drives GameStage through whole levels against the Headless setup, with a mocked ScreenTransition
 * for the home button. press turns panel coordinates into screen pixels on the 480 by 800 mock
 * screen. release passes 0, 0, since touchUp acts on the held button and ignores where the touch
 * ends. frames steps the stage at 60 updates a second.
 */
package com.game.app.core.gameplay.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.game.Headless;
import com.game.app.core.assets.LevelScene;
import com.game.app.core.game.Assets;
import com.game.app.core.game.GameStage;
import com.game.app.core.screens.transitions.SlideTransition;
import com.game.app.core.util.LoadingState;
import com.game.screens.GameScreen;
import com.game.screens.ScreenTransition;
import org.junit.Before;
import org.junit.Test;

/** The game as GameStage joins LevelScene, Player, Enemy and ScorePanel. Touches are at panel x, y. */
public class GameStageTest {
	private ScreenTransition game;
	private GameStage stage;

	@Before
	public void setUp() {
		Headless.startTheGame();
		game = mock(ScreenTransition.class);
		stage = new GameStage(game);
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			stage.update(1 / 60f);
		}
	}

	private void press(float x, float y) {
		// For example, press(70, -55) sends pixel 310, 345, which touchDown maps back to 70, -55.
		stage.touchDown(Math.round(x + 240), Math.round(y + 400), 0, 0);
	}

	private void release() {
		stage.touchUp(0, 0, 0, 0);
	}

	private ScorePanel panel() {
		return stage.scene.panel;
	}

	@Test
	public void aTouchOnNoButtonFlipsTheRunner() {
		frames(1);
		float x = stage.scene.player.getX();
		press(0, 0);
		release();
		frames(10);
		// The test expects the flip to move the runner 30 units in x within 10 frames.
		assertEquals(x + 30, stage.scene.player.getX(), 0);
	}

	@Test
	public void anObstacleThatMeetsTheRunnerEndsTheRunWithTheResultsAndTheHighScore() {
		LoadingState.INSTANCE.highScore = 1000;
		Player player = stage.scene.player;
		player.setPosition(new Vector2(-264, -88));
		// Putting the obstacle where the runner is makes the first frame's hit test true.
		stage.scene.nearObstacle.setPosition(new Vector2(-264, -88));
		frames(1);
		assertTrue(player.killed);
		// The results wait for the death animation to finish.
		assertFalse(panel().showResults);

		frames(40);
		assertTrue(player.isDead());
		assertTrue(panel().showResults && panel().highScoreVisible);
		// -88 lies halfway between -380 and 204, so half of the 7000 target gives 3500, above the
		// stored 1000.
		assertEquals(3500, panel().scoreLimit);
		assertEquals(3500, panel().highScore);
		assertEquals(3500, Gdx.app.getPreferences("com.game.app.settings").getInteger("highScore"));
	}

	@Test
	public void theFifthFloorEndsTheLevelAndTheNextFollowsThroughAllNine() {
		for (int level = 1; level <= 9; level++) {
			assertEquals(level, stage.scene.level);
			assertEquals(level >= 7, stage.scene.topObstacle != null);
			if (level == 2) {
				stage.keyDown(Input.Keys.ESCAPE);
				// A retry pressed while paused keeps level 2 and restores the 7000 carried in from
				// level 1.
				press(70, -55);
				release();
				assertEquals(2, stage.scene.level);
				assertEquals(7000, panel().totalScore);
			}
			// y = 204 is FIFTH_FLOOR, so one frame ends the level with the full 7000, and the
			// total reaches 7000 times the level.
			stage.scene.player.setPosition(new Vector2(-264, 204));
			frames(1);
			assertTrue(panel().showResults);
			assertEquals(7000 * level, panel().scoreLimit);
			assertEquals(level == 9, panel().highScoreVisible);
			// (170, -115) hits the continue button on the results row; after level 9 it starts a
			// fresh run at level 1 with 0.
			press(170, -115);
			release();
		}
		assertEquals(1, stage.scene.level);
		assertEquals(0, panel().totalScore);
	}

	@Test
	public void thePauseButtonAndTheBackKeyPauseThePlayAndThePanelButtonsActOnRelease() {
		// (-210, 370) lies on the pause button; the panel's play hover shows until release.
		press(-210, 370);
		assertTrue(panel().playHover);
		release();
		assertTrue(stage.scene.isPaused());
		float y = stage.scene.nearObstacle.getY();
		frames(5);
		// The obstacle holds still while paused, because the scene stops moving it.
		assertEquals(y, stage.scene.nearObstacle.getY(), 0);

		press(170, -55);
		assertTrue(panel().buttonOneDown);
		release();
		assertFalse(stage.scene.isPaused() || panel().buttonOneDown);
		stage.keyDown(Input.Keys.BACK);
		assertTrue(stage.scene.isPaused());

		LevelScene before = stage.scene;
		press(70, -55);
		assertTrue(panel().buttonThreeDown);
		release();
		assertNotSame(before, stage.scene);

		stage.keyDown(Input.Keys.ESCAPE);
		press(-30, -55);
		assertTrue(panel().buttonTwoDown);
		release();
		// Home leaves through a slide to a new GameScreen.
		verify(game).startTransition(any(GameScreen.class), any(SlideTransition.class));
	}
}
