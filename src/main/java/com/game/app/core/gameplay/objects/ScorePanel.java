package com.game.app.core.gameplay.objects;

import com.game.app.core.game.Assets;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.math.ae;

/**
 * Setters only flip flags; update turns them into counts, textures and slide steps, and render
 * reads the result.
 */
public final class ScorePanel extends Actor {
	boolean panelUp;
	public float levelScore;
	public float levelTarget = 7000;
	boolean ready = false;
	boolean showResults;
	public int totalScore;
	public int highScore;
	public int scoreLimit;
	public boolean highScoreVisible;
	boolean playHover;
	boolean buttonOneDown;
	boolean buttonTwoDown;
	boolean buttonThreeDown;
	float scaleOne = 0.5f;
	float scaleTwo = 0.5f;
	float scaleThree = 0.5f;
	float scalePlay = 0.5f;
	ae backgroundSize = new ae(400, 180);
	ae highScorePos = new ae(-200, 400);
	ae resultsPos = new ae(-200, 400);
	ae resultsSize = new ae(400, 450);
	private ab buttonOneTexture;
	private ab buttonTwoTexture;
	private ab buttonThreeTexture;
	private ab playTexture;
	private ab retryTexture;
	private ab buttonFourTexture;
	private ab homeTexture;
	private ab highScoreTexture;
	private ab backgroundTexture;
	private ab resultsTexture;
	com.badlogic.gdx.graphics.g2d.b levelFont;
	com.badlogic.gdx.graphics.g2d.b scoreFont;

	public ScorePanel() {

		// Must stay before bounds is filled from size below; after it bounds gets 70 by 70 instead
		// of 100 by 100.
		size.a(70, 70);
		buttonOneTexture = Assets.INSTANCE.buttons.buttonOne;
		playTexture = Assets.INSTANCE.buttons.play;
		buttonTwoTexture = Assets.INSTANCE.buttons.buttonTwo;
		buttonThreeTexture = Assets.INSTANCE.buttons.buttonThree;
		retryTexture = Assets.INSTANCE.buttons.starFull;
		buttonFourTexture = Assets.INSTANCE.buttons.starEmpty;
		homeTexture = Assets.INSTANCE.buttons.starEmpty;
		highScoreTexture = Assets.INSTANCE.buttons.highScorePanel;
		backgroundTexture = Assets.INSTANCE.buttons.panel;
		resultsTexture = Assets.INSTANCE.buttons.resultsPanel;
		bounds.a(0, 0, size.d, size.e);
		levelFont = Assets.INSTANCE.fonts.main;
		scoreFont = Assets.INSTANCE.fonts.main;

	}

	@Override
	public final void update(float delta) {
		super.update(delta);
		if (highScoreVisible) {
			// Counts up 1000 per update and min caps it, so 9500 with a limit of 10000 ends at
			// exactly 10000.
			totalScore = Math.min(totalScore + 1000, scoreLimit);
		}
		if (showResults) {
			// Same count-up at 100 per update; with both flags on, one update adds up to 1100
			// before the cap.
			totalScore = Math.min(totalScore + 100, scoreLimit);
			// further marks depend on the share of the level target reached
			if ((levelScore / levelTarget) > 0.3 && (levelScore / levelTarget) < 0.6) {
				// These fields are private and are only ever set to starFull here, so a mark once
				// earned stays. With a target of 7000, a score of 3000 (about 0.43) earns one mark
				// and 5000 (about 0.71) earns both.
				buttonFourTexture = Assets.INSTANCE.buttons.starFull;
			}
			if ((levelScore / levelTarget) > 0.6) {
				buttonFourTexture = Assets.INSTANCE.buttons.starFull;
				homeTexture = Assets.INSTANCE.buttons.starFull; 
				
			}
			

		}
		// Chosen again on every update from the flag, so a setter only has to change the boolean.
		if (!playHover) {
			playTexture = Assets.INSTANCE.buttons.play;
		} else {
			playTexture = Assets.INSTANCE.buttons.playPressed;
		}

		if (!buttonOneDown) {
			buttonOneTexture = Assets.INSTANCE.buttons.buttonOne;
		} else {
			buttonOneTexture = Assets.INSTANCE.buttons.buttonOnePressed;
		}

		if (!buttonTwoDown) {
			buttonTwoTexture = Assets.INSTANCE.buttons.buttonTwo;
		} else {
			buttonTwoTexture = Assets.INSTANCE.buttons.buttonTwoPressed;
		}

		if (!buttonThreeDown) {
			buttonThreeTexture = Assets.INSTANCE.buttons.buttonThree;
		} else {
			buttonThreeTexture = Assets.INSTANCE.buttons.buttonThreePressed;
		}

		// slide the panels in and out
		if (position.e < 425 && panelUp && !showResults && position.e > -100) {
			// Steps of 15, and it stops once at or below -100: from 400 it ends at -110.
			position.e = position.e - 15;
		}

		if (position.e < 405 && !panelUp && !showResults) {
			// Only runs while the results are hidden, so the panel holds still during results.
			// From -110 it ends at 415, the first step at or past 405.
			position.e = position.e + 15;
		}

		if (resultsPos.e < 425 && showResults && resultsPos.e > -200) {
			// From its starting 400 it lands exactly on -200 after 40 steps, and the > -200 check
			// then holds it there.
			resultsPos.e = resultsPos.e - 15;
		}
		if (resultsPos.e < 405 && !showResults) {
			// From -200 it takes 41 steps and ends at 415.
			resultsPos.e = resultsPos.e + 15;
		}
		if (highScorePos.e < 425 && highScoreVisible && highScorePos.e > -100) {
			// This panel only slides one way: from 400 it stops at -110. Clearing highScoreVisible
			// stops drawing it but leaves the position.
			highScorePos.e = highScorePos.e - 15;
		}
		

	}

	public final void render(com.badlogic.gdx.graphics.g2d.t batch) {

		batch.a(resultsTexture, resultsPos.d, resultsPos.e, resultsSize.d, resultsSize.e);
		batch.a(backgroundTexture, position.d, position.e, backgroundSize.d, backgroundSize.e);
		batch.a(buttonOneTexture, 335 + position.d, position.e + 20, origin.d, origin.e, size.d, size.e);
		batch.a(buttonTwoTexture, position.d + 135, position.e + 20, origin.d, origin.e, size.d, size.e);
		batch.a(buttonThreeTexture, position.d + 235, position.e + 20, origin.d, origin.e, size.d, size.e);
		// Fixed coordinates, so the play button does not move with either panel.
		batch.a(playTexture, -235, 345, 50, 50);
		if (showResults) {

			// levelFont and scoreFont both hold fonts.main, so a call on either reaches the other.
			// Each block sets its values again before drawing for that reason.
			levelFont.a(0.8f, -0.8f);
			levelFont.a(batch, "Level Score: " + (int)levelScore, resultsPos.d + 70, resultsPos.e + 240);
			scoreFont.a(0.8f, -0.8f);
			scoreFont.a(batch, "Total Score: " + totalScore, resultsPos.d + 70, resultsPos.e + 180);
			batch.a(buttonOneTexture, 335 + resultsPos.d, resultsPos.e + 50, origin.d, origin.e, size.d, size.e);
			batch.a(buttonTwoTexture, resultsPos.d + 135, resultsPos.e + 50, origin.d, origin.e, size.d, size.e);
			batch.a(buttonThreeTexture, resultsPos.d + 235, resultsPos.e + 50, origin.d, origin.e, size.d, size.e);
			// Shows starFull or starEmpty depending on the marks update granted; retryTexture is
			// always starFull.
			batch.a(buttonFourTexture, resultsPos.d + 235, 300 + resultsPos.e, origin.d, origin.e, size.d, size.e);
			batch.a(retryTexture, resultsPos.d + 135, 280 + resultsPos.e, origin.d, origin.e, size.d, size.e);
			batch.a(homeTexture, 335 + resultsPos.d, 280 + resultsPos.e, origin.d, origin.e, size.d, size.e);
			
		}
			// Not exclusive with showResults; with both flags set, both blocks draw in the same
			// frame.
			if (highScoreVisible) {
			batch.a(highScoreTexture, highScorePos.d, highScorePos.e, backgroundSize.d, backgroundSize.e);
			scoreFont.a(0.6f, -0.7f);
			scoreFont.a(0, .7f, 0);
			scoreFont.a(batch, "Total Score: " + totalScore, highScorePos.d + 80, highScorePos.e + 70);
			scoreFont.a(batch, "High Score: " + highScore, highScorePos.d + 80, highScorePos.e + 100);
			}
			

	}

	public final void setShowResults(boolean showResults) {
		this.showResults = showResults;

	}

	public final void setPlayHover(boolean playHover) {
		this.playHover = playHover;

	}

	public final void setButtonThreeDown(boolean buttonThreeDown) {
		this.buttonThreeDown = buttonThreeDown;

	}
	
	public final void setPanelUp(boolean panelUp) {
		this.panelUp = panelUp;

	}

	public final void setButtonOneDown(boolean buttonOneDown) {
		this.buttonOneDown = buttonOneDown;

	}
	public final void setButtonTwoDown(boolean buttonTwoDown) {
		this.buttonTwoDown = buttonTwoDown;

	}

}
