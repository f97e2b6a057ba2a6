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
	 * Flags are set while the screen is pressed and acted on only after release, so the pressed
	 * image shows until the finger lifts.
	 */
	boolean pendingStart;
	boolean pendingQuit;
	boolean pendingHint;
	boolean pendingMusicToggle;
	boolean pendingSoundToggle;
	boolean pendingPause;
	boolean pendingLoad;
	boolean pendingSave;

	boolean soundEnabled;
	boolean musicEnabled;

	ScreenTransition game3;

	OrthographicCamera camera;
	SpriteBatch batch;
	Vector3 touchPosition;

	TextureRegion buttonA;
	TextureRegion buttonB;
	TextureRegion buttonC;
	TextureRegion buttonD;
	TextureRegion buttonE;
	TextureRegion soundIcon;
	TextureRegion pieceIcon;

	Rectangle boundsB;
	Rectangle boundsBig;
	Rectangle boundsD;
	Rectangle boundsA;
	Rectangle boundsE;
	Rectangle boundsF;

	public GameScreen(ScreenTransition game) {
		super(game);

		game3 = game;

		Assets.unloadAll();
		Assets.loadMainScreen();

		LoadingState loadingState = LoadingState.INSTANCE;
		loadingState.load();

		this.soundEnabled = loadingState.soundEnabled;
		this.musicEnabled = loadingState.musicEnabled;

		SoundManager.INSTANCE.stopAll();


		// 240 and 400 are half of the 480 by 800 background drawn in render.
		camera = new OrthographicCamera(480, 800);
		camera.position.set(240, 400, 0);

		batch = new SpriteBatch();

		touchPosition = new Vector3();

		buttonA = Assets.INSTANCE.playOffImage;
		buttonB = Assets.INSTANCE.soundOffImage;
		buttonC = Assets.INSTANCE.musicOffImage;
		buttonD = Assets.INSTANCE.leaderOffImage;
		buttonE = Assets.INSTANCE.achieveOnImage;
		soundIcon = Assets.INSTANCE.stopImage;

		pieceIcon = Assets.INSTANCE.buttons.pieceRegion;

		// Each rectangle must match its button's draw call in render: A with buttonC, B with
		// buttonB, E with pieceIcon, F with buttonE, D with buttonD, Big with buttonA.
		boundsB = new Rectangle(70, 0, 70, 70);
		boundsBig = new Rectangle(140, 250, 200, 200);
		boundsD = new Rectangle(410,
				0, 70, 70);
		boundsA = new Rectangle(0,0, 70, 70);
		boundsE = new Rectangle(
				210, 0, 70, 70);
		boundsF = new Rectangle(
				340, 0, 70, 70);


		SoundManager.INSTANCE.setMusic(Assets.INSTANCE.music.backgroundMusic); 


	}

	// if an input event has been registered
	private void handleInput() {

		camera.unproject(touchPosition.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		// One press can set several flags if the point lies in more than one rectangle.
		if (Gdx.input.isTouched()) { // if screen pressed

			if (Hitbox.contains(boundsBig, touchPosition.x, touchPosition.y)) {
				buttonA = Assets.INSTANCE.playOnImage; // changes graphic
				pendingStart = true; // allows scene to be swapped
			}

			if (Hitbox.contains(boundsA, touchPosition.x, touchPosition.y)) {
				buttonC = Assets.INSTANCE.musicOnImage;
				pendingMusicToggle = true;
				soundIcon = Assets.INSTANCE.stopImage;

			}

			if (Hitbox.contains(boundsB, touchPosition.x, touchPosition.y)) {
				buttonB = Assets.INSTANCE.soundOnImage;
				pendingSoundToggle = true;
				soundIcon = Assets.INSTANCE.stopImage;

			}

			if (Hitbox.contains(boundsD, touchPosition.x, touchPosition.y)) {
				buttonD = Assets.INSTANCE.leaderOnImage;
				pendingPause = true;
			}

			if (Hitbox.contains(boundsE, touchPosition.x, touchPosition.y)) {
				pieceIcon = Assets.INSTANCE.rateOnImage;
				pendingSave = true;
			}

			if (Hitbox.contains(boundsF, touchPosition.x, touchPosition.y)) {

				buttonE = Assets.INSTANCE.achieveOffImage;
				pendingLoad = true;
			}

		} else { // if screen let go

			// resets graphics to off or default images
			buttonA = Assets.INSTANCE.playOffImage;
			// Runs on every frame without a press, so the off images are restored each frame.
			buttonC = Assets.INSTANCE.musicOffImage;
			buttonB = Assets.INSTANCE.soundOffImage;
			buttonD = Assets.INSTANCE.leaderOffImage;
			pieceIcon = Assets.INSTANCE.rateOffImage;
			buttonE = Assets.INSTANCE.achieveOnImage;

			soundIcon = Assets.INSTANCE.stopImage;

			// switches scenes based on what button was pressed
			if (pendingStart) {

				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);

				SlideTransition transition = SlideTransition.create(0.75f);

				// A new MenuScreen is built on each start, and ScreenTransition calls its create.
				game3.startTransition(new MenuScreen(game3), transition);

				pendingStart = false;
			}

			if (pendingSoundToggle) {
				// toggles sound and saves the settings
				soundEnabled = !soundEnabled;
				// saveSettings also clears pendingMusicToggle, so if both toggles were set by one
				// press, only sound changes.
				saveSettings();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingSoundToggle = false;
			}

			if (pendingMusicToggle) {

				musicEnabled = !musicEnabled ? true : false;
				saveSettings();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingMusicToggle = false;
			}

			if (pendingPause) {
				// If isReady is true, onRestart is called; otherwise onResume.
				if(game3.game.isReady()){
					game3.game.onRestart();
				}
				else
				 game3.game.onResume();
				
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingPause = false;
			}

			if (pendingLoad) {
				game3.game.onMusicToggle();
				if(game3.game.isReady())
					game3.game.onPause();
					else
					game3.game.onResume();
				
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingLoad = false;
			}

			if (pendingSave) {
				game3.game.onMainMenu();
				SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.clickSound);
				pendingSave = false;
			}

		}
	}

	private void saveSettings() {
		LoadingState loadingState = LoadingState.INSTANCE;
		loadingState.soundEnabled = soundEnabled;
		loadingState.musicEnabled = musicEnabled;
		pendingQuit = false;
		pendingMusicToggle = false;
		pendingHint = false;
		pendingSoundToggle = false;
		loadingState.save();
		// This runs before the caller plays its click, so the click is not cut off.
		SoundManager.INSTANCE.stopAll();
	}

	@Override
	public final void activate() {

	}

	/** Renders the screen for the current frame. */
	@Override
	public final void render(final float deltaTime) {
		handleInput();

		// sets screen color
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();

		batch.setProjectionMatrix(camera.combined);

		handleInput();
		batch.disableBlending();
		batch.begin();
		batch.draw(Assets.INSTANCE.startScreenImage, 0, 0, 480,
				800);

		batch.end();

		batch.enableBlending();
		batch.begin();
		batch.draw(buttonA, 140, 250, 200, 200);
		batch.draw(buttonB, 70, 0, 70, 70);
		batch.draw(buttonC, 0, 0, 70, 70);
		batch.draw(buttonD, 410, 0, 70, 70);
		batch.draw(pieceIcon, 210, 0, 70, 70);
		batch.draw(buttonE, 340, 0, 70, 70);

		// Drawn after the buttons so the stop image overlays the music or sound button of a
		// disabled setting.
		if (!musicEnabled)
			batch.draw(soundIcon, 0, 0, 70, 70);
		if (!soundEnabled)
			batch.draw(soundIcon, 70, 0, 70, 70);
		batch.end();

	}

	/** Creates all resources required by this screen. */
	@Override()
	public final void create() {
		Assets.loadMainScreen();
	}

	@Override()
	public final void deactivate() {
		// After deactivate, render would draw null regions with a released batch, so this screen
		// must not render again.
		buttonA = null;
		buttonB = null;
		buttonC = null;
		buttonD = null;
		pieceIcon = null;
		buttonE = null;

		batch.dispose();
		Assets.unloadMainScreen();
	}

	@Override()
	public final void pause() {

	}

	@Override
	public final InputProcessor getStage() {
		return null;
	}

}
