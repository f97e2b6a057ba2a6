/*
 * Shows the start screen on a 480x800 camera: a background image, a play button and a bottom row
 * of five small buttons, each with a pressed look and an action that runs on release. Each render
 * polls touch input through handleInput. While the screen is touched, every button whose rectangle
 * contains the touch point swaps to its pressed image and sets its pending flag. On the first
 * frame with no touch, all images reset, each set flag runs its action once and is cleared. The
 * actions are starting the MenuScreen, toggling and saving sound or music, or calling
 * game.services.
 */
package com.game.screens;

import com.game.app.core.game.Assets;
import com.game.app.core.assets.Hitbox;
import com.game.app.core.screens.transitions.SlideTransition;
import com.game.app.core.util.LoadingState;
import com.game.app.core.util.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/** Start screen with the play button and the sound, music and service buttons. */
public final class GameScreen extends BaseScreen {

	/**
	 * A flag stays set if the finger slides off the button before lifting, so the action still
	 * fires on release; it is cleared only in the release branch of handleInput or in
	 * saveSettings.
	 */
	boolean pendingStart;
	boolean pendingQuit;
	boolean pendingHint;
	boolean pendingMusicToggle;
	boolean pendingSoundToggle;
	boolean pendingLeaderboard;
	boolean pendingAchievements;
	boolean pendingRate;

	/**
	 * Copies of the saved settings from LoadingState; they are toggled on release and written back
	 * by saveSettings, and while one is false render draws stopIcon over that button.
	 */
	boolean soundEnabled;
	boolean musicEnabled;

	OrthographicCamera camera;
	SpriteBatch batch;
	Vector3 touchPosition;

	TextureRegion playButton;
	TextureRegion soundButton;
	TextureRegion musicButton;
	TextureRegion leaderboardButton;
	TextureRegion achievementsButton;
	TextureRegion stopIcon;
	TextureRegion rateButton;

	Rectangle soundBounds;
	Rectangle playBounds;
	Rectangle leaderboardBounds;
	Rectangle musicBounds;
	Rectangle rateBounds;
	Rectangle achievementsBounds;

	public GameScreen(ScreenTransition game) {
		super(game);

		Assets.unloadAll();
		Assets.loadMainScreen();

		LoadingState loadingState = LoadingState.INSTANCE;
		loadingState.load();

		this.soundEnabled = loadingState.soundEnabled;
		this.musicEnabled = loadingState.musicEnabled;

		SoundManager.INSTANCE.stopAll();


		// 480x800 world units centred at (240,400) give coordinates from 0..480 across and 0..800
		// up with the origin at bottom-left, the same space used by the bounds and draw calls.
		camera = new OrthographicCamera(480, 800);
		camera.position.set(240, 400, 0);

		batch = new SpriteBatch();

		touchPosition = new Vector3();

		playButton = Assets.INSTANCE.playOffImage;
		soundButton = Assets.INSTANCE.soundOffImage;
		musicButton = Assets.INSTANCE.musicOffImage;
		leaderboardButton = Assets.INSTANCE.leaderOffImage;
		achievementsButton = Assets.INSTANCE.achieveOnImage;
		stopIcon = Assets.INSTANCE.stopImage;

		rateButton = Assets.INSTANCE.buttons.pieceRegion;

		// Each rectangle must match its button's draw call in render.
		soundBounds = new Rectangle(70, 0, 70, 70);
		// Play covers x 140..340 and y 250..450, so it is centred across: 140 + 200/2 = 240.
		playBounds = new Rectangle(140, 250, 200, 200);
		leaderboardBounds = new Rectangle(410,
				0, 70, 70);
		// Bottom row, all 70x70 at y 0: music x 0, sound 70, rate 210, achievements 340,
		// leaderboard 410.
		musicBounds = new Rectangle(0,0, 70, 70);
		rateBounds = new Rectangle(
				210, 0, 70, 70);
		achievementsBounds = new Rectangle(
				340, 0, 70, 70);


		SoundManager.INSTANCE.setMusic(Assets.INSTANCE.music.backgroundMusic); 


	}

	// if an input event has been registered
	private void handleInput() {

		// Converts the pointer from screen pixels (y grows down) to world units (y grows up) so it
		// can be tested against the bounds; this runs every frame, touched or not.
		camera.unproject(touchPosition.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if (Gdx.input.isTouched()) { // if screen pressed

			// These are separate ifs, not else-ifs, so each rectangle is tested on its own.
			if (Hitbox.contains(playBounds, touchPosition.x, touchPosition.y)) {
				playButton = Assets.INSTANCE.playOnImage; // changes graphic
				pendingStart = true; // allows scene to be swapped
			}

			if (Hitbox.contains(musicBounds, touchPosition.x, touchPosition.y)) {
				musicButton = Assets.INSTANCE.musicOnImage;
				pendingMusicToggle = true;
				stopIcon = Assets.INSTANCE.stopImage;

			}

			if (Hitbox.contains(soundBounds, touchPosition.x, touchPosition.y)) {
				soundButton = Assets.INSTANCE.soundOnImage;
				pendingSoundToggle = true;
				stopIcon = Assets.INSTANCE.stopImage;

			}

			if (Hitbox.contains(leaderboardBounds, touchPosition.x, touchPosition.y)) {
				leaderboardButton = Assets.INSTANCE.leaderOnImage;
				pendingLeaderboard = true;
			}

			if (Hitbox.contains(rateBounds, touchPosition.x, touchPosition.y)) {
				rateButton = Assets.INSTANCE.rateOnImage;
				pendingRate = true;
			}

			if (Hitbox.contains(achievementsBounds, touchPosition.x, touchPosition.y)) {

				achievementsButton = Assets.INSTANCE.achieveOffImage;
				pendingAchievements = true;
			}

		} else { // if screen let go

			// resets graphics to off or default images
			playButton = Assets.INSTANCE.playOffImage;
			musicButton = Assets.INSTANCE.musicOffImage;
			soundButton = Assets.INSTANCE.soundOffImage;
			leaderboardButton = Assets.INSTANCE.leaderOffImage;
			rateButton = Assets.INSTANCE.rateOffImage;
			achievementsButton = Assets.INSTANCE.achieveOnImage;

			stopIcon = Assets.INSTANCE.stopImage;

			// switches scenes based on what button was pressed
			if (pendingStart) {

				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);

				SlideTransition transition = SlideTransition.create(0.75f);

				// A fresh MenuScreen is built on every start; startTransition creates, activates
				// and renders it before the slide begins.
				game.startTransition(new MenuScreen(game), transition);

				pendingStart = false;
			}

			if (pendingSoundToggle) {
				// toggles sound and saves the settings
				soundEnabled = !soundEnabled;
				saveSettings();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingSoundToggle = false;
			}

			if (pendingMusicToggle) {

				musicEnabled = !musicEnabled;
				saveSettings();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingMusicToggle = false;
			}

			// Calls onRestart when the services report ready, and onResume otherwise.
			if (pendingLeaderboard) {
				if(game.services.isReady()){
					game.services.onRestart();
				}
				else
				 game.services.onResume();
				
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingLeaderboard = false;
			}

			if (pendingAchievements) {
				game.services.onMusicToggle();
				if(game.services.isReady())
					game.services.onPause();
					else
					game.services.onResume();
				
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingAchievements = false;
			}

			if (pendingRate) {
				game.services.onMainMenu();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingRate = false;
			}

		}
	}

	/**
	 * Copies both settings into LoadingState, clears the quit, hint, music and sound pending
	 * flags, saves, then stops every sound through SoundManager.
	 */
	private void saveSettings() {
		LoadingState loadingState = LoadingState.INSTANCE;
		loadingState.soundEnabled = soundEnabled;
		loadingState.musicEnabled = musicEnabled;
		pendingQuit = false;
		pendingMusicToggle = false;
		pendingHint = false;
		pendingSoundToggle = false;
		loadingState.save();
		SoundManager.INSTANCE.stopAll();
	}

	@Override
	public final void activate() {

	}

	/** Renders the screen for the current frame. */
	@Override
	public final void render(final float deltaTime) {
		// Input is handled before drawing, so a pressed image chosen in this frame is drawn in the
		// same frame.
		handleInput();

		// sets screen color
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();

		batch.setProjectionMatrix(camera.combined);

		handleInput();
		// Blending is off for the background, which fills the whole 480x800 view, and is turned
		// back on for the buttons drawn over it.
		batch.disableBlending();
		batch.begin();
		batch.draw(Assets.INSTANCE.startScreenImage, 0, 0, 480,
				800);

		batch.end();

		batch.enableBlending();
		batch.begin();
		batch.draw(playButton, 140, 250, 200, 200);
		batch.draw(soundButton, 70, 0, 70, 70);
		batch.draw(musicButton, 0, 0, 70, 70);
		batch.draw(leaderboardButton, 410, 0, 70, 70);
		batch.draw(rateButton, 210, 0, 70, 70);
		batch.draw(achievementsButton, 340, 0, 70, 70);

		// The stop icon uses the same rectangle as the music or sound button, so it overlays that
		// button.
		if (!musicEnabled)
			batch.draw(stopIcon, 0, 0, 70, 70);
		if (!soundEnabled)
			batch.draw(stopIcon, 70, 0, 70, 70);
		batch.end();

	}

	/** Creates all resources required by this screen. */
	@Override()
	public final void create() {
		Assets.loadMainScreen();
	}

	@Override()
	public final void deactivate() {
		// After this the batch is disposed and the main-screen assets are unloaded, so render must
		// not run again on this instance.
		playButton = null;
		soundButton = null;
		musicButton = null;
		leaderboardButton = null;
		rateButton = null;
		achievementsButton = null;

		batch.dispose();
		Assets.unloadMainScreen();
	}

	@Override()
	public final void pause() {

	}

	@Override
	public final InputProcessor getStage() {
		// No input processor is returned; this screen reads touches by polling Gdx.input instead.
		return null;
	}

}
