package com.game.app.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectSet;

/** Plays the sounds while sound is on and the music while music is on. */
public final class SoundManager {
	public static final SoundManager INSTANCE = new SoundManager();

	private final ObjectSet<Sound> played = new ObjectSet<>();
	private Music music;

	public void play(Sound sound) {
		if (LoadingState.INSTANCE.soundEnabled) {
			played.add(sound);
			sound.play();
		}
	}

	public void setMusic(Music music) {
		this.music = music;
	}

	public Music getMusic() {
		return music;
	}

	public void playMusic() {
		if (LoadingState.INSTANCE.musicEnabled) {
			music.play();
		}
	}

	/** Stops the music. */
	public void stop() {
		if (music != null) {
			music.stop();
		}
	}

	/** Stops the sounds and the music. */
	public void stopAll() {
		for (Sound sound : played) {
			sound.stop();
		}
		played.clear();
		stop();
	}
}
