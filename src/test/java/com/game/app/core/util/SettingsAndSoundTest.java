/*
 * Checks that LoadingState keeps its values across a save and a load through the Headless
 * preferences. It also checks that SoundManager plays sounds and music only while their switches
 * are on, and that stop and stopAll silence what they cover, using mocked Sound and Music.
 */
package com.game.app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.game.Headless;
import org.junit.Before;
import org.junit.Test;

public class SettingsAndSoundTest {
	private final LoadingState settings = LoadingState.INSTANCE;

	@Before
	public void setUp() {
		Headless.start();
	}

	@Test
	public void settingsStartOnAndHoldAcrossASaveAndALoad() {
		// Clearing the preferences makes load fall back to its defaults.
		Gdx.app.getPreferences("com.game.app.settings").clear();
		settings.load();
		assertTrue(settings.soundEnabled && settings.musicEnabled);

		settings.soundEnabled = false;
		settings.highScore = 42;
		settings.save();
		// The fields are changed before load to show that load overwrites all three from what was
		// saved.
		settings.soundEnabled = true;
		settings.musicEnabled = false;
		settings.highScore = 0;
		settings.load();
		assertFalse(settings.soundEnabled);
		assertTrue(settings.musicEnabled);
		assertEquals(42, settings.highScore);
	}

	@Test
	public void soundAndMusicPlayOnlyWhileTheirSettingIsOn() {
		Sound sound = mock(Sound.class);
		Music music = mock(Music.class);
		SoundManager sounds = SoundManager.INSTANCE;
		sounds.setMusic(music);
		settings.soundEnabled = false;
		settings.musicEnabled = false;
		sounds.play(sound);
		sounds.playMusic();
		verifyNoInteractions(sound);
		verify(music, never()).play();

		settings.soundEnabled = true;
		settings.musicEnabled = true;
		sounds.play(sound);
		sounds.playMusic();
		verify(sound).play();
		verify(music).play();

		sounds.stop();
		verify(music).stop();
		// stop silences only the music; stopAll also stops each sound played before it, and the
		// music a second time.
		verify(sound, never()).stop();
		sounds.stopAll();
		verify(sound).stop();
		verify(music, times(2)).stop();
	}
}
