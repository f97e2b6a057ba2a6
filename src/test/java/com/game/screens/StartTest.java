/*
 * Drives the real GameApp from create through its render loop, with a mocked GameListener and the
 * Headless input mock. tap answers the screen's input polling with a press for one frame and a
 * release for the next. playFromTheStart runs the logo, its fade, the play tap and the slide, then
 * returns the last input processor set, which is the game's stage.
 */
package com.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.game.Headless;
import com.game.app.core.GameApp;
import com.game.app.core.GameListener;
import com.game.app.core.game.GameStage;
import com.game.app.core.util.LoadingState;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class StartTest {
	private GameListener services;
	private GameApp app;

	@Before
	public void setUp() {
		Headless.start();
		services = mock(GameListener.class);
		app = new GameApp(services);
	}

	/** A press and a release at x, y of the start screen (y up), each seen by one frame of render. */
	private static void tap(Runnable frame, int x, int y) {
		when(Gdx.input.getX()).thenReturn(x);
		// The start screen works y up, while input reports y down, so y 35 is reported as 765.
		when(Gdx.input.getY()).thenReturn(800 - y);
		when(Gdx.input.isTouched()).thenReturn(true);
		frame.run();
		when(Gdx.input.isTouched()).thenReturn(false);
		frame.run();
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			app.render();
		}
	}

	/** From the start: the logo and its fade, then play and the slide; returns the game's input processor. */
	private GameStage playFromTheStart() {
		app.create();
		// 200 frames at the mocked 1/60 second give the logo and its fade time to finish.
		frames(200);
		tap(app::render, 240, 350);
		frames(60);
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		// getValue returns the last processor captured, the one set when the game screen took
		// over.
		verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
		return (GameStage) processor.getValue();
	}

	@Test
	public void theLogoFadesIntoTheStartScreenAndPlaySlidesIntoTheGame() {
		GameStage stage = playFromTheStart();
		assertEquals(1, stage.scene.level);
	}

	@Test
	public void theStartScreenButtonsToggleTheSettingsAndReachTheServices() {
		LoadingState settings = LoadingState.INSTANCE;
		settings.soundEnabled = true;
		settings.musicEnabled = true;
		settings.save();
		GameScreen screen = new GameScreen(app);
		screen.create();
		screen.exit();
		Runnable frame = () -> screen.render(0);

		// These taps switch sound and music off; load shows that the screen saved both switches.
		tap(frame, 105, 35);
		tap(frame, 35, 35);
		assertFalse(screen.soundEnabled || screen.musicEnabled);
		settings.load();
		assertFalse(settings.soundEnabled || settings.musicEnabled);

		// The button at x 445 calls onResume while the services are not ready, and onRestart once
		// isReady returns true.
		tap(frame, 445, 35);
		verify(services).onResume();
		when(services.isReady()).thenReturn(true);
		tap(frame, 445, 35);
		verify(services).onRestart();
		// One tap at x 375 calls both onMusicToggle and onPause.
		tap(frame, 375, 35);
		verify(services).onMusicToggle();
		verify(services).onPause();
		tap(frame, 245, 35);
		verify(services).onMainMenu();
	}

	@Test
	public void theWindowCanBeResizedMinimisedRestoredAndClosed() {
		GameStage stage = playFromTheStart();
		// A touch at the window's centre maps to panel 0, 0, which is no button, so the runner
		// flips and starts to move.
		stage.touchDown(240, 400, 0, 0);
		stage.touchUp(240, 400, 0, 0);
		app.resize(400, 600);
		// While the app is paused, the runner's x does not change; after resume it moves again.
		app.pause();
		float x = stage.scene.player.getX();
		frames(10);
		assertEquals(x, stage.scene.player.getX(), 0);
		app.resume();
		frames(10);
		assertNotEquals(x, stage.scene.player.getX(), 0);
		app.dispose();
		// Closing the app hands the back key back to the system.
		verify(Gdx.input).setCatchKey(Input.Keys.BACK, false);
	}
}
