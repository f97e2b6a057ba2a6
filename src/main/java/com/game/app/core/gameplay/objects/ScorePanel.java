/*
 * Draws and animates a score panel, a results panel and a high-score panel. Callers set flags
 * through the setters. update then counts totalScore toward scoreLimit, grants marks from
 * levelScore against levelTarget, swaps each button between its normal and pressed textures, and
 * slides the panels 15 units a frame. render draws everything at the positions update left.
 * Textures and fonts come from Assets, and both fonts point to the same main font.
 */
package com.game.app.core.gameplay.objects;

import com.game.app.core.game.Assets;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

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
	Vector2 backgroundSize = new Vector2(400, 180);
	Vector2 highScorePos = new Vector2(-200, 400);
	Vector2 resultsPos = new Vector2(-200, 400);
	Vector2 resultsSize = new Vector2(400, 450);
	private TextureRegion buttonOneTexture;
	private TextureRegion buttonTwoTexture;
	private TextureRegion buttonThreeTexture;
	private TextureRegion playTexture;
	private TextureRegion firstMarkTexture;
	private TextureRegion secondMarkTexture;
	private TextureRegion thirdMarkTexture;
	private TextureRegion highScoreTexture;
	private TextureRegion backgroundTexture;
	private TextureRegion resultsTexture;
	BitmapFont levelFont;
	BitmapFont scoreFont;

	public ScorePanel() {

		// The 70 by 70 size is shared by every button and mark, and by bounds.
		size.set(70, 70);
		buttonOneTexture = Assets.INSTANCE.buttons.buttonOne;
		playTexture = Assets.INSTANCE.buttons.play;
		buttonTwoTexture = Assets.INSTANCE.buttons.buttonTwo;
		buttonThreeTexture = Assets.INSTANCE.buttons.buttonThree;
		firstMarkTexture = Assets.INSTANCE.buttons.starFull;
		secondMarkTexture = Assets.INSTANCE.buttons.starEmpty;
		thirdMarkTexture = Assets.INSTANCE.buttons.starEmpty;
		highScoreTexture = Assets.INSTANCE.buttons.highScorePanel;
		backgroundTexture = Assets.INSTANCE.buttons.panel;
		resultsTexture = Assets.INSTANCE.buttons.resultsPanel;
		bounds.set(0, 0, size.x, size.y);
		levelFont = Assets.INSTANCE.fonts.main;
		scoreFont = Assets.INSTANCE.fonts.main;

	}

	@Override
	public final void update(float delta) {
		super.update(delta);
		if (highScoreVisible) {
			// Counts up 1000 per frame, capped at scoreLimit. With results also shown the two
			// steps add: 0 with limit 2500 gives 1100, 2200, 2500.
			totalScore = Math.min(totalScore + 1000, scoreLimit);
		}
		if (showResults) {
			totalScore = Math.min(totalScore + 100, scoreLimit);
			// further marks depend on the share of the level target reached
			if ((levelScore / levelTarget) > 0.3 && (levelScore / levelTarget) < 0.6) {
				// A ratio above 0.3 and below 0.6 grants the second mark; above 0.6 grants both.
				// With target 7000, a score of 3000 gives about 0.43, while exactly 0.6 (4200)
				// matches neither test. Marks are never reset to empty here.
				secondMarkTexture = Assets.INSTANCE.buttons.starFull;
			}
			if ((levelScore / levelTarget) > 0.6) {
				secondMarkTexture = Assets.INSTANCE.buttons.starFull;
				thirdMarkTexture = Assets.INSTANCE.buttons.starFull; 
				
			}
			

		}
		// Textures follow the press flags every frame, so each setter takes effect on the next
		// update.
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
		if (position.y < 425 && panelUp && !showResults && position.y > -100) {
			// Decreases y while panelUp is set and y is above -100: from 0 it goes -15 ... -105
			// and stops. With panelUp false, y increases in steps of 15, reaching 405 from -105.
			position.y = position.y - 15;
		}

		if (position.y < 405 && !panelUp && !showResults) {
			position.y = position.y + 15;
		}

		if (resultsPos.y < 425 && showResults && resultsPos.y > -200) {
			// The results panel moves from 400 to -200 while shown. Once hidden it goes back to
			// 415, because 400 < 405 allows one more step.
			resultsPos.y = resultsPos.y - 15;
		}
		if (resultsPos.y < 405 && !showResults) {
			resultsPos.y = resultsPos.y + 15;
		}
		if (highScorePos.y < 425 && highScoreVisible && highScorePos.y > -100) {
			// The high-score panel moves from 400 to -110 and stops; no step here moves it back.
			highScorePos.y = highScorePos.y - 15;
		}
		

	}

	public final void render(SpriteBatch batch) {

		// Draw order layers the results panel, the main panel, its buttons and the play button,
		// then the results contents, with the high-score panel on top.
		batch.draw(resultsTexture, resultsPos.x, resultsPos.y, resultsSize.x, resultsSize.y);
		batch.draw(backgroundTexture, position.x, position.y, backgroundSize.x, backgroundSize.y);
		// Button one sits at +335, two at +135 and three at +235, so from left to right they read
		// two, three, one.
		batch.draw(buttonOneTexture, 335 + position.x, position.y + 20, origin.x, origin.y, size.x, size.y, 1, 1, 0);
		batch.draw(buttonTwoTexture, position.x + 135, position.y + 20, origin.x, origin.y, size.x, size.y, 1, 1, 0);
		batch.draw(buttonThreeTexture, position.x + 235, position.y + 20, origin.x, origin.y, size.x, size.y, 1, 1, 0);
		batch.draw(playTexture, -235, 345, 50, 50);
		if (showResults) {

			// The negative y scale flips glyphs vertically. levelFont and scoreFont are the same
			// font object, so their scale calls affect each other, and the green color set for the
			// high-score panel stays on it for later draws.
			levelFont.getData().setScale(0.8f, -0.8f);
			levelFont.draw(batch, "Level Score: " + (int)levelScore, resultsPos.x + 70, resultsPos.y + 240);
			scoreFont.getData().setScale(0.8f, -0.8f);
			scoreFont.draw(batch, "Total Score: " + totalScore, resultsPos.x + 70, resultsPos.y + 180);
			batch.draw(buttonOneTexture, 335 + resultsPos.x, resultsPos.y + 50, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			batch.draw(buttonTwoTexture, resultsPos.x + 135, resultsPos.y + 50, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			batch.draw(buttonThreeTexture, resultsPos.x + 235, resultsPos.y + 50, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			// Shows starFull or starEmpty depending on the marks update granted; firstMarkTexture is
			// always starFull.
			batch.draw(secondMarkTexture, resultsPos.x + 235, 300 + resultsPos.y, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			batch.draw(firstMarkTexture, resultsPos.x + 135, 280 + resultsPos.y, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			batch.draw(thirdMarkTexture, 335 + resultsPos.x, 280 + resultsPos.y, origin.x, origin.y, size.x, size.y, 1, 1, 0);
			
		}
			if (highScoreVisible) {
			batch.draw(highScoreTexture, highScorePos.x, highScorePos.y, backgroundSize.x, backgroundSize.y);
			scoreFont.getData().setScale(0.6f, -0.7f);
			scoreFont.setColor(0, .7f, 0, 1);
			scoreFont.draw(batch, "Total Score: " + totalScore, highScorePos.x + 80, highScorePos.y + 70);
			scoreFont.draw(batch, "High Score: " + highScore, highScorePos.x + 80, highScorePos.y + 100);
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
