/*
 * Runs one play-through, level after level, as the game's input processor. update advances the
 * scene, turns the runner's height into the level score, and tests the runner's centre against the
 * obstacles. It ends the level once the runner reaches the fifth floor, or once the death
 * animation has finished. touchDown maps a touch into panel coordinates and records the button
 * under it in held. touchUp then acts on that button, whatever the release position. While ended
 * is set, update skips its checks and the pause button no longer works.
 */
package com.game.app.core.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Rectangle;
import com.game.app.core.assets.Hitbox;
import com.game.app.core.assets.LevelScene;
import com.game.app.core.gameplay.objects.Enemy;
import com.game.app.core.gameplay.objects.Player;
import com.game.app.core.gameplay.objects.ScorePanel;
import com.game.app.core.screens.transitions.SlideTransition;
import com.game.app.core.util.LoadingState;
import com.game.app.core.util.SoundManager;
import com.game.screens.GameScreen;
import com.game.screens.ScreenTransition;

/**
 * The game: plays the levels of a run, turns touches and the back key into the runner's flips, the
 * pause and the panel buttons, and keeps the scores.
 */
public final class GameStage extends InputAdapter {
	/**
	 * The level score maps y from FIRST_FLOOR to FIFTH_FLOOR onto 0 to levelTarget. For example, y
	 * = -88 lies at 292 of 584, which gives half the target.
	 */
	private static final float FIRST_FLOOR = -380;
	private static final float FIFTH_FLOOR = 204;
	private static final int LAST_LEVEL = 9;
	/**
	 * The pause and panel buttons are Rectangles in panel coordinates, tested with
	 * Hitbox.contains.
	 */
	private static final Rectangle PAUSE_BUTTON = new Rectangle(-235, 345, 50, 50);
	private static final float BUTTON_SIZE = 70;
	private static final float HOME_X = -65;
	private static final float RETRY_X = 35;
	private static final float CONTINUE_X = 135;
	/**
	 * The panel's three buttons share one row, whose y depends on whether the pause panel or the
	 * results panel is showing.
	 */
	private static final float PAUSE_PANEL_Y = -90;
	private static final float RESULTS_PANEL_Y = -150;

	/**
	 * The button that the current touch went down on, kept until touchUp.
	 */
	private enum Button { NONE, PAUSE, HOME, RETRY, CONTINUE }

	private final ScreenTransition game;
	public LevelScene scene;
	/**
	 * The total carried into this level: a retry restarts with it, and end adds this level's score
	 * to it.
	 */
	private int totalAtStart;
	private boolean killed;
	private boolean ended;
	private Button held = Button.NONE;

	public GameStage(ScreenTransition game) {
		this.game = game;
		start(1, 0);
	}

	private void start(int level, int total) {
		// Each start builds a new scene, so the score, pause and results of the previous level are
		// dropped with it.
		scene = new LevelScene(1, level);
		scene.panel.totalScore = total;
		totalAtStart = total;
		killed = false;
		ended = false;
	}

	public void update(float delta) {
		scene.update(delta);
		// The scene still updates while paused or ended; only the scoring and the hit tests are
		// skipped.
		if (ended || scene.isPaused()) {
			return;
		}
		Player player = scene.player;
		// Once the runner is killed, levelScore stops changing, so it keeps the height at which
		// the runner was hit.
		if (!killed) {
			ScorePanel panel = scene.panel;
			panel.levelScore = (player.getY() - FIRST_FLOOR) / (FIFTH_FLOOR - FIRST_FLOOR) * panel.levelTarget;
			// The runner's centre is the point tested against each obstacle's box.
			float x = player.getX() + player.getSize().x / 2;
			float y = player.getY() + player.getSize().y / 2;
			// Since && binds tighter than ||, the level test guards only topObstacle, which is
			// null below level 7.
			killed = meets(scene.nearObstacle, x, y) || meets(scene.midObstacle, x, y) || meets(scene.farObstacle, x, y)
					|| scene.level >= 7 && meets(scene.topObstacle, x, y);
			if (killed) {
				player.kill();
			}
		}
		// A killed runner ends the level only after its death animation is over; a living one ends
		// it on reaching FIFTH_FLOOR.
		if (killed ? player.isDead() : player.getY() >= FIFTH_FLOOR) {
			end();
		}
	}

	private static boolean meets(Enemy enemy, float x, float y) {
		return Hitbox.contains(new Rectangle(enemy.getX(), enemy.getY(), enemy.getSize().x, enemy.getSize().y), x, y);
	}

	/** Shows the results; after a death or the last level the run is over and the high score shows. */
	private void end() {
		ended = true;
		ScorePanel panel = scene.panel;
		// levelScore is truncated toward zero. For example, reaching FIFTH_FLOOR on level 1 with a
		// 7000 target gives 0 + 7000.
		panel.scoreLimit = totalAtStart + (int) panel.levelScore;
		panel.setShowResults(true);
		// The high score is only updated and saved when the run is over, after a death or once
		// level 9 is finished.
		if (killed || scene.level == LAST_LEVEL) {
			LoadingState settings = LoadingState.INSTANCE;
			settings.highScore = Math.max(settings.highScore, panel.scoreLimit);
			settings.save();
			panel.highScore = settings.highScore;
			panel.highScoreVisible = true;
		}
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The panels' view: 480 by 800, y down, centred on 0,0, stretched over the window.
		float x = screenX * 480f / Gdx.graphics.getWidth() - 240;
		float y = screenY * 800f / Gdx.graphics.getHeight() - 400;
		ScorePanel panel = scene.panel;
		float panelY = ended ? RESULTS_PANEL_Y : PAUSE_PANEL_Y;
		boolean panelShown = ended || scene.isPaused();
		// The pause button is tested first and is ignored once the level has ended.
		if (!ended && Hitbox.contains(PAUSE_BUTTON, x, y)) {
			held = Button.PAUSE;
			panel.setPlayHover(true);
		} else if (panelShown && Hitbox.contains(new Rectangle(HOME_X, panelY, BUTTON_SIZE, BUTTON_SIZE), x, y)) {
			held = Button.HOME;
			panel.setButtonTwoDown(true);
		} else if (panelShown && Hitbox.contains(new Rectangle(RETRY_X, panelY, BUTTON_SIZE, BUTTON_SIZE), x, y)) {
			held = Button.RETRY;
			panel.setButtonThreeDown(true);
		} else if (panelShown && Hitbox.contains(new Rectangle(CONTINUE_X, panelY, BUTTON_SIZE, BUTTON_SIZE), x, y)) {
			held = Button.CONTINUE;
			panel.setButtonOneDown(true);
		} else if (!panelShown) {
			scene.player.flip();
		}
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		ScorePanel panel = scene.panel;
		// Every pressed look is cleared, whichever button was held.
		panel.setPlayHover(false);
		panel.setButtonOneDown(false);
		panel.setButtonTwoDown(false);
		panel.setButtonThreeDown(false);
		Button released = held;
		held = Button.NONE;
		// The pause button only toggles the pause; the other buttons also play the click sound.
		if (released == Button.PAUSE) {
			togglePause();
		} else if (released != Button.NONE) {
			SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
			if (released == Button.HOME) {
				game.startTransition(new GameScreen(game), SlideTransition.create(0.75f));
			} else if (released == Button.RETRY) {
				// A retry restarts the same level from totalAtStart, dropping this level's score.
				start(scene.level, totalAtStart);
			} else if (!ended) {
				scene.setPaused(false);
			} else if (!killed && scene.level < LAST_LEVEL) {
				start(scene.level + 1, panel.scoreLimit);
			} else {
				start(1, 0);
			}
		}
		return true;
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			togglePause();
			return true;
		}
		return false;
	}

	private void togglePause() {
		// The pause cannot be toggled on the results panel, because the results have to stay up.
		if (!ended) {
			scene.setPaused(!scene.isPaused());
		}
	}

	/** Releases the level's background. */
	public void dispose() {
		// Only the current scene's background is released.
		scene.background.dispose();
	}
}
