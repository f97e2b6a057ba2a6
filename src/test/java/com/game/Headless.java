/*
 * Sets up libGDX for tests without a window. The headless application, the mocked GL and the
 * mocked 480 by 800 Graphics are created once per JVM and guarded by started. A fresh Input mock
 * is made on every call, so each test checks only its own input calls. startTheGame then loads
 * assets in the order the game expects: the start screen and music, then the music handed to
 * SoundManager, then the game's assets.
 */
package com.game;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.game.app.core.game.Assets;
import com.game.app.core.util.SoundManager;
import java.nio.IntBuffer;
import org.mockito.ArgumentMatchers;

/** libGDX without a window: a headless application, a mocked GL, a 480 by 800 screen and a mocked touch input. */
public final class Headless {
	private static boolean started;

	public static synchronized void start() {
		if (!started) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// Preferences are written to a directory of their own, so tests never read the game's
			// real settings.
			config.preferencesDirectory = ".prefs-test/";
			new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			GL20 gl = mock(GL20.class);
			// A handle of 1 for shaders and programs, and a complete framebuffer, let libGDX's GL
			// objects construct against the mock.
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
			// Writing 1 into the status buffer reports every shader compile as a success.
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(),
					ArgumentMatchers.any());
			// Only the link status is reported as 1; every other program query reads 0.
			doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, (int) call.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
					.when(gl).glGetProgramiv(anyInt(), anyInt(), ArgumentMatchers.any());
			// With pedantic off, ShaderProgram does not throw over uniforms that the mock never
			// reports.
			ShaderProgram.pedantic = false;
			Gdx.gl = Gdx.gl20 = gl;
			Gdx.graphics = mock(Graphics.class);
			when(Gdx.graphics.getWidth()).thenReturn(480);
			when(Gdx.graphics.getHeight()).thenReturn(800);
			when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
			started = true;
		}
		// Replaced on every call, so verifications never see calls left from an earlier test.
		Gdx.input = mock(Input.class);
	}

	/** Starts and loads what the game reads, as the start screen and the screens' reloads do. */
	public static void startTheGame() {
		start();
		Assets.loadMainScreen();
		// The music is set before any screen can play it through SoundManager.
		SoundManager.INSTANCE.setMusic(Assets.INSTANCE.music.backgroundMusic);
		Assets.INSTANCE.loadAssets(new AssetManager());
	}
}
