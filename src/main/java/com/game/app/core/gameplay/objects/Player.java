/*
 * Drives the player as a Spine skeleton that runs left or right across a fixed range, climbs when
 * it passes either edge, and then waits idle until flip sends it back. update places the skeleton
 * from x, y and the facing flags and advances the animation. It then runs the death, running and
 * edge-climb steps in that order, and these steps share flags such as flipped, ready,
 * switchingDirection and climbBegun. kill only marks the player; the next update starts "dead",
 * and PlayerDeathListener sets dead when it completes.
 */
package com.game.app.core.gameplay.objects;

import com.game.app.core.game.Assets;
import com.game.app.core.util.SoundManager;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public final class Player {
	float x;
	float y;
	boolean deathStarted;
	boolean switchingDirection;
	boolean reversing;
	boolean climbing;
	boolean climbingUp;
	boolean startedLeft = false;
	float speed = 5;
	public boolean flipped = false;
	boolean grounded = true;
	public boolean ready = true;
	public boolean facingRight = true;
	public boolean facingLeft = false;
	boolean climbBegun = false;
	int lane = 1;
	public boolean lookingBack = false;
	float gravity = 0.5f;
	float landingY = 0;
	boolean dead = false;
	boolean killed = false;
	float runSpeed = 3;
	/**
	 * Running continues while x stays within minX..maxX; passing either limit starts the climb or
	 * the idle wait.
	 */
	int minX = -265;
	int maxX = 165;
	private SkeletonRenderer renderer = new SkeletonRenderer();
	private Skeleton skeleton;
	float width;
	float height;
	private AnimationStateData animationData;
	private AnimationState animationState;

	public Player(SkeletonData data) {
		this.speed = 4;
		skeleton = new Skeleton(data);
		skeleton.setX(0);
		skeleton.setY(0);
		width = 100;
		height = 100;
		skeleton.updateWorldTransform();
		animationData = new AnimationStateData(data);
		animationState = new AnimationState(animationData);
		skeleton.setSkin(data.getSkins().first());
		// Configure mixes.

		animationData.setMix("run", "idle", 0.2f);

		// Set the initial animation.
		animationState.setAnimation(0, "idle", true);

		Animation deathAnimation = data.findAnimation("dead");
		animationState.addListener(new PlayerDeathListener(this, deathAnimation));

	}

	/**
	 * Clearing the tracks and restoring the setup pose keeps keys from the previous animation from
	 * lingering; run plays at 1.2 times speed.
	 */
	private void startRunning() {
		animationState.clearTracks();
		skeleton.setToSetupPose();

		animationState.setAnimation(0, "run", true);
		animationState.setTimeScale(1.2f);
		climbing = false;
	}

	private void startClimbing() {
		animationState.clearTracks();
		skeleton.setToSetupPose();
		animationState.setAnimation(0, "climb", true);
		animationState.setTimeScale(1.0f);
		climbing = true;
	}

	public final float getX() {
		return x;
	}

	public final void update(float delta) {
		if (skeleton != null) {
			if (!climbing) {
				if (!lookingBack) {
					// When looking back, the skeleton is flipped and anchored at x + 90 instead of
					// x + 10, so the mirrored skeleton is shifted 80 units right.
					skeleton.setFlipX(lookingBack);
					skeleton.setX(x + 10);
					skeleton.setY(y + 20);
				}

				else {
					skeleton.setFlipX(lookingBack);
					skeleton.setX(x + 90);
					skeleton.setY(y + 20);
				}

			} else {
				if (climbingUp) {
					skeleton.setFlipX(lookingBack);
					skeleton.setX(x + 20);
					skeleton.setY(y + 20);
				} else {
					skeleton.setFlipX(lookingBack);
					skeleton.setX(x + 80);
					skeleton.setY(y + 20);
				}

			}
			animationState.update(delta);
			animationState.apply(skeleton);
			skeleton.updateWorldTransform();
		}

		
		// Runs once. After it, deathStarted stops horizontal movement and blocks startIdle, so the
		// non-looping "dead" animation can finish.
		if(killed && !deathStarted) {
			animationState.clearTracks();
			skeleton.setToSetupPose();
			animationState.setAnimation(0, "dead", false);
			animationState.setTimeScale(1.0f);
			climbing = false;
			SoundManager.INSTANCE.play(Assets.INSTANCE.sounds.death);
			SoundManager.INSTANCE.stop();
			deathStarted = true;
		}
		
		
		if (flipped && x <= maxX && ready) {
			if(!deathStarted) {
				x += runSpeed;
			}
			

			lookingBack = false;

			// Crossing the middle (-20 < x < 20) records landingY 2 below the current y, which is
			// the base the edge climb measures from.
			if (x > -20 && x < 20 && !deathStarted) {
				landingY = y - 2;
			}
			// switchingDirection makes startRunning run once per run leg instead of restarting the
			// animation every frame; the idle and edge steps clear it.
			if (!switchingDirection) {
				switchingDirection = true;
				reversing = false;
				startRunning();
			}

		}

		if (!flipped && x >= minX && ready) {
			if(!deathStarted) {
				x -= runSpeed;
			}
			
			if (x > -20 && x < 20 && !deathStarted) {
				landingY = y - 2;
				
			}
			lookingBack = true;
			if (!switchingDirection) {
				switchingDirection = true;
				reversing = false;
				startRunning();
			}
		}

		// past the right edge: climb up, then stop and wait
		if(x > maxX && facingRight) {
			// Climbs 2 units per frame until y exceeds landingY + 146. For example, y 0 gives
			// landingY -2, so y rises 2, 4 ... 146. The next frame sees 146 > 144, ends the climb,
			// turns facing left and waits with ready false.
			if (y > landingY + 146) {

				climbBegun = false;
				facingLeft = true;
				ready = false;
				facingRight = false;
				switchingDirection = false;
				startIdle();
				// Keeps x just past maxX, so the running branch stays off and the next frame takes
				// the reversing branch below.
				x = maxX + 1;
			} else {
				y += 2;
				if (!climbBegun) {
					climbBegun = true;
					startClimbing();
					climbingUp = true;
					
				}
			}
			flipped = true;
		} else if (x > maxX && !facingRight && !reversing) {
			// Reached after the climb, or when running past maxX without facing right. It idles
			// once, because reversing blocks a repeat until the next startRunning step clears it.
			reversing = true;
			switchingDirection = false;
			lookingBack = true;
			startIdle();
		}
		
		// past the left edge: climb up, then stop and wait
		if (x < minX && facingLeft) {
			if (y > landingY + 146) {
				switchingDirection = false;
				facingRight = true;
				ready = false;
				facingLeft = false;
				climbBegun = false;
				
				startIdle();
			} else {
				y += 2;
				if (!climbBegun) {
					climbBegun = true;
					startClimbing();
					climbingUp = false;
					
				}
			}
			flipped = false;
		} else if (x < minX && !facingLeft && !reversing) {
			reversing = true;
			switchingDirection = false;
			lookingBack = false;
			startIdle();
		}
		
	}

	public final void render(PolygonSpriteBatch batch) {
		batch.begin();
		renderer.draw(batch, skeleton);
		batch.end();
	}

	public final void setPosition(Vector2 position) {
		x = position.x;
		y = position.y;

	}

	public final float getY() {
		return y;
	}

	public final Vector2 getSize() {
		return new Vector2(width, height);
	}

	public final void startIdle() {
		// Once the death animation has started, it plays out so that its event sets dead.
		if (deathStarted) {
			return;
		}
		animationState.clearTracks();
		skeleton.setToSetupPose();
		animationState.setAnimation(0, "idle", true);
		// Idle plays at 0.2 times speed, and the background music restarts if it is not playing.
		animationState.setTimeScale(0.2f);
		climbing = false;
		if (!SoundManager.INSTANCE.getMusic().isPlaying()) {
			SoundManager.INSTANCE.playMusic();
		}

	}

	public final boolean isDead() {
		return dead;
	}

	public final void kill() {
		killed = true;
		
	}

	public final void flip() {
		// Ignored once killed or while a climb is in progress. Otherwise it reverses the run
		// direction and sets ready, so the next update moves again.
		if (!killed && !climbBegun) {
			flipped = !flipped;
			ready = true;
		}
	}
}
