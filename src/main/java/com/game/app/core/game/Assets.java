/*
 * Holds, in one shared instance, the regions, sounds, skeleton data, font and music that the
 * screens and actors read from its public fields. loadAssets blocks until the manager has loaded
 * the sounds and the atlas, builds both skeletons from that atlas, and loads each level and button
 * image as its own texture. loadMainScreen creates the music once and loads the start screen's
 * textures. Those textures are recorded in mainScreenTextures, so unloadMainScreen can dispose of
 * them, and the next loadMainScreen then loads them again. unloadAll also disposes of the music
 * and clears it, so the following loadMainScreen creates it anew.
 */
package com.game.app.core.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/**
 * The one holder of what the screens and actors draw and play. The start screen's images and the
 * music are loaded on their own; the game's are loaded again into each new manager, and those
 * already handed out stay usable.
 */
public final class Assets {
	/**
	 * Created eagerly; the static load and unload methods all work on this instance.
	 */
	public static final Assets INSTANCE = new Assets();

	/**
	 * Each path serves as the key for both manager.load and manager.get, so the two calls must use
	 * the same string.
	 */
	private static final String CLICK = "sounds/click.wav";
	private static final String DEATH = "sounds/death.wav";
	private static final String ATLAS = "skeletons/skeleton.atlas";

	public final Buttons buttons = new Buttons();
	public final Sounds sounds = new Sounds();
	public final Songs music = new Songs();
	public final Fonts fonts = new Fonts();

	/**
	 * These stay null until loadMainScreen has run.
	 */
	public TextureRegion startScreenImage;
	public TextureRegion playOffImage;
	public TextureRegion playOnImage;
	public TextureRegion soundOffImage;
	public TextureRegion soundOnImage;
	public TextureRegion musicOffImage;
	public TextureRegion musicOnImage;
	public TextureRegion leaderOffImage;
	public TextureRegion leaderOnImage;
	public TextureRegion achieveOffImage;
	public TextureRegion achieveOnImage;
	public TextureRegion rateOffImage;
	public TextureRegion rateOnImage;
	public TextureRegion stopImage;

	/**
	 * Set by loadAssets, and replaced by new regions on every call.
	 */
	public TextureRegion level1Image;
	public TextureRegion level2Image;
	public TextureRegion level3Image;
	public TextureRegion level4Image;
	public TextureRegion level5Image;
	public TextureRegion level6Image;
	public TextureRegion level7Image;
	public TextureRegion level8Image;
	public TextureRegion level9Image;
	public SkeletonData playerAnimation;
	public SkeletonData enemyAnimation;

	/**
	 * A non-empty list is the only sign that the start screen is loaded.
	 */
	private final Array<Texture> mainScreenTextures = new Array<>();

	/**
	 * pieceRegion is set by loadMainScreen; every other region here is set by loadAssets.
	 */
	public static final class Buttons {
		public TextureRegion pieceRegion;
		public TextureRegion buttonOne;
		public TextureRegion buttonOnePressed;
		public TextureRegion buttonTwo;
		public TextureRegion buttonTwoPressed;
		public TextureRegion buttonThree;
		public TextureRegion buttonThreePressed;
		public TextureRegion play;
		public TextureRegion playPressed;
		public TextureRegion starFull;
		public TextureRegion starEmpty;
		public TextureRegion highScorePanel;
		public TextureRegion panel;
		public TextureRegion resultsPanel;
	}

	public static final class Sounds {
		public Sound clickSound;
		public Sound death;
	}

	public static final class Songs {
		public Music backgroundMusic;
	}

	public static final class Fonts {
		public BitmapFont main;
	}

	/** Loads the game's sounds, skeletons, images and font into the manager given. */
	public void loadAssets(AssetManager manager) {
		manager.load(CLICK, Sound.class);
		manager.load(DEATH, Sound.class);
		manager.load(ATLAS, TextureAtlas.class);
		// finishLoading blocks until every queued asset is ready, so the get calls below find them
		// loaded.
		manager.finishLoading();
		sounds.clickSound = manager.get(CLICK, Sound.class);
		sounds.death = manager.get(DEATH, Sound.class);
		// Both skeletons resolve their attachments against this one atlas.
		SkeletonJson json = new SkeletonJson(manager.get(ATLAS, TextureAtlas.class));
		playerAnimation = json.readSkeletonData(Gdx.files.internal("skeletons/player.json"));
		enemyAnimation = json.readSkeletonData(Gdx.files.internal("skeletons/obstacle.json"));

		// These textures are created directly rather than through the manager, so disposing of the
		// manager does not release them.
		level1Image = image("level1");
		level2Image = image("level2");
		level3Image = image("level3");
		level4Image = image("level4");
		level5Image = image("level5");
		level6Image = image("level6");
		level7Image = image("level7");
		level8Image = image("level8");
		level9Image = image("level9");

		buttons.buttonOne = image("button_one");
		buttons.buttonOnePressed = image("button_one_pressed");
		buttons.buttonTwo = image("button_two");
		buttons.buttonTwoPressed = image("button_two_pressed");
		buttons.buttonThree = image("button_three");
		buttons.buttonThreePressed = image("button_three_pressed");
		buttons.play = image("play");
		buttons.playPressed = image("play_pressed");
		buttons.starFull = image("star_full");
		buttons.starEmpty = image("star_empty");
		buttons.highScorePanel = image("high_score_panel");
		buttons.panel = image("panel");
		buttons.resultsPanel = image("results_panel");

		// libGDX's built-in default font; a new one is made on each call.
		fonts.main = new BitmapFont();
	}

	/** Loads the start screen's images, unless they are loaded, and the music, unless it is. */
	public static void loadMainScreen() {
		Assets assets = INSTANCE;
		// The music is checked apart from the textures, so unloadMainScreen leaves it playing and
		// a reload does not create a second one.
		if (assets.music.backgroundMusic == null) {
			Music music = Gdx.audio.newMusic(Gdx.files.internal("sounds/music.wav"));
			music.setLooping(true);
			assets.music.backgroundMusic = music;
		}
		// Textures already recorded mean the images are loaded, so loading them again is skipped.
		if (assets.mainScreenTextures.notEmpty()) {
			return;
		}
		assets.startScreenImage = assets.mainScreen("start");
		assets.playOffImage = assets.mainScreen("play_off");
		assets.playOnImage = assets.mainScreen("play_on");
		assets.soundOffImage = assets.mainScreen("sound_off");
		assets.soundOnImage = assets.mainScreen("sound_on");
		assets.musicOffImage = assets.mainScreen("music_off");
		assets.musicOnImage = assets.mainScreen("music_on");
		assets.leaderOffImage = assets.mainScreen("leader_off");
		assets.leaderOnImage = assets.mainScreen("leader_on");
		assets.achieveOffImage = assets.mainScreen("achieve_off");
		assets.achieveOnImage = assets.mainScreen("achieve_on");
		assets.rateOffImage = assets.mainScreen("rate_off");
		assets.rateOnImage = assets.mainScreen("rate_on");
		assets.stopImage = assets.mainScreen("stop");
		// The piece region goes through mainScreen as well, so its texture is recorded and
		// released along with the others.
		assets.buttons.pieceRegion = assets.mainScreen("piece");
	}

	/** Releases the start screen's images. */
	public static void unloadMainScreen() {
		for (Texture texture : INSTANCE.mainScreenTextures) {
			texture.dispose();
		}
		// Emptying the list makes the next loadMainScreen reload. Until then the start screen's
		// regions still point at the disposed textures.
		INSTANCE.mainScreenTextures.clear();
	}

	/** Releases the start screen's images and the music. */
	public static void unloadAll() {
		unloadMainScreen();
		if (INSTANCE.music.backgroundMusic != null) {
			INSTANCE.music.backgroundMusic.dispose();
			// Setting this to null lets loadMainScreen create the music again.
			INSTANCE.music.backgroundMusic = null;
		}
	}

	private TextureRegion mainScreen(String name) {
		TextureRegion region = image(name);
		// Recording the texture is what lets unloadMainScreen dispose of it later.
		mainScreenTextures.add(region.getTexture());
		return region;
	}

	private static TextureRegion image(String name) {
		// For example, "play" reads images/play.png; the region covers the whole texture.
		Texture texture = new Texture(Gdx.files.internal("images/" + name + ".png"));
		return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}
}
