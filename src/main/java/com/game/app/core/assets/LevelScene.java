/*
 * Builds and runs one playable level. The constructor picks a background image and places the
 * player and obstacles according to the level number, then puts the player at one of five start
 * spots. On each frame the caller runs update, which advances the player and obstacles only while
 * not paused but always advances the score panel, raising it while paused. Drawing is split three
 * ways: drawBackground and drawPanel take a SpriteBatch, while render draws obstacles and player
 * through a PolygonSpriteBatch. The level field decides whether a fourth obstacle exists, so
 * update and render must follow the same "level >= 7" rule as the constructor.
 */
package com.game.app.core.assets;

import com.game.app.core.game.Assets;
import com.game.app.core.gameplay.objects.Background;
import com.game.app.core.gameplay.objects.Enemy;
import com.game.app.core.gameplay.objects.Player;
import com.game.app.core.gameplay.objects.ScorePanel;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

/**
 * Represents one level of the game : position of all objects, animations and level of difficulty
 */
public class LevelScene {

    public static final String TAG = LevelScene.class.getName();

    /**
     * Read by update on each call. setPaused is the only shown writer, so a pause change takes
     * effect on the next update call.
     */
    boolean paused  = false;
    boolean inited  = false;

    // Panel raised while the level is paused
    public ScorePanel panel  = new ScorePanel();

    // Objects
    public Player player;
    public Background background;
    /**
     * nearObstacle, midObstacle and farObstacle are created for every level from 1 to 9. Their
     * placement and the second Enemy argument change from level to level.
     */
    public Enemy nearObstacle;
    public Enemy midObstacle;
    public Enemy farObstacle;
    /**
     * Assigned only for levels 7, 8 and 9. For lower levels it stays null, so every use of it is
     * guarded by level >= 7.
     */
    public Enemy topObstacle;
    /**
     * Set at the end of the constructor from the same value the switch used. update and render
     * check it to decide whether topObstacle is touched.
     */
    public int level;

    /**
     * Constructor
     *
     * @param position Int corresponding to the position the player begins at
     * @param level level
     */
    public LevelScene(int position, int level) {

        // The panel starts at (-200, 405). From then on, update passes it the pause state through
        // setPanelUp on each call.
        panel.position.set(-200, 405);

        // level must be 1 to 9. Any other value matches no case and leaves player and the obstacles
        // null, so every later call on them throws.
        switch (level) {
            // Levels 1 to 6 share the obstacle x columns -210, -50 and 115. Only the second Enemy
            // argument and some y values differ: level 1 passes 3.0, 2.0 and 5.0, while level 2
            // passes 5.0, 7.0 and 4.0 at the same spots.
            case 1:
                if (background != null) background.dispose();
                background = new Background(Assets.INSTANCE.level1Image);
                background.position.set(0,0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 3.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                midObstacle.setPosition(new Vector2(-50, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                farObstacle.setPosition(new Vector2(115, 100));
                break;
            case 2:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level2Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 7.0f);
                midObstacle.setPosition(new Vector2(-50, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 4.0f);
                farObstacle.setPosition(new Vector2(115, 100));
                break;
            // Level 3 keeps the same x columns but moves all three obstacles lower, to y -100, -50
            // and 0, instead of the 50 to 150 range the other levels use.
            case 3:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level3Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                nearObstacle.setPosition(new Vector2(-210, -100));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 3.0f);
                midObstacle.setPosition(new Vector2(-50, -50));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 6.0f);
                farObstacle.setPosition(new Vector2(115, 0));
                break;
            case 4:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level4Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 7.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                midObstacle.setPosition(new Vector2(-50, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 6.0f);
                farObstacle.setPosition(new Vector2(115, 150));
                break;
            case 5:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level5Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 7.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                midObstacle.setPosition(new Vector2(-50, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 8.0f);
                farObstacle.setPosition(new Vector2(115, 150));
                break;
            case 6:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level6Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 4.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 8.0f);
                midObstacle.setPosition(new Vector2(-50, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 6.0f);
                farObstacle.setPosition(new Vector2(115, 150));
                break;
            // From level 7 a fourth obstacle is added. The mid and far obstacles shift left to x
            // -100 and 0 so topObstacle can take the x 115 column, with all three at y 150.
            case 7:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level7Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                midObstacle.setPosition(new Vector2(-100, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 6.0f);
                farObstacle.setPosition(new Vector2(0, 150));
                topObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 6.0f);
                topObstacle.setPosition(new Vector2(115, 150));
                break;
            case 8:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level8Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                midObstacle.setPosition(new Vector2(-100, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                farObstacle.setPosition(new Vector2(0, 150));
                topObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                topObstacle.setPosition(new Vector2(115, 150));
                break;
            case 9:
                if (background != null)  background.dispose ();
                background = new Background(Assets.INSTANCE.level9Image);
                background.position.set(0, 0);
                player = new Player(Assets.INSTANCE.playerAnimation);
                nearObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 2.0f);
                nearObstacle.setPosition(new Vector2(-210, 50));
                midObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 5.0f);
                midObstacle.setPosition(new Vector2(-100, 150));
                farObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 9.0f);
                farObstacle.setPosition(new Vector2(0, 150));
                topObstacle = new Enemy(Assets.INSTANCE.enemyAnimation, 7.0f);
                topObstacle.setPosition(new Vector2(115, 150));
                break;

        }

        // Player start spots alternate sides: odd positions sit at x -264 and even ones at x 168.
        // On each side y climbs by 292 per step. For example, -380 + 292 = -88 for position 3 and
        // -88 + 292 = 204 for position 5, while position 2 at -234 plus 292 gives 58 for position
        // 4. A position outside 1 to 5 makes no setPosition call at all.
        if (position == 1) {
            player.setPosition(new Vector2(-264, -380));
        }
        // Right-side spots turn the player to face left by setting the facing flags as a set,
        // clearing ready and then calling startIdle. The same block is repeated for position 4, so
        // a change here must be copied there.
        if (position == 2) {
            player.setPosition(new Vector2(168, -234));
            player.ready = false;
            player.flipped = true;
            player.facingRight = false;
            player.facingLeft = true;
            player.lookingBack = true;
            player.startIdle();
        }
        if (position == 3) {
            player.setPosition(new Vector2(-264, -88));
        }
        if (position == 4) {
            player.setPosition(new Vector2(168, 58));
            player.ready = false;
            player.flipped = true;
            player.facingRight = false;
            player.facingLeft = true;
            player.lookingBack = true;
            player.startIdle();
        }
        if (position == 5) {
            player.setPosition(new Vector2(-264, 204));
        }

        this.level = level;
    }

    /**
     * Updates the player and each obstacle unless paused, then the panel
     */
    public final void update(float delta) {

        // While paused, the player and every obstacle get no delta at all, so their updates stop
        // for the whole paused time.
        if (!paused) {

            player.update(delta);
            nearObstacle.update(delta);
            midObstacle.update(delta);
            farObstacle.update(delta);

            // Matches the constructor, which creates topObstacle only for levels 7 to 9. Without
            // this guard, levels 1 to 6 would call update on a null topObstacle.
            if (level >=7) topObstacle.update(delta);
        }

        // Runs on every call, paused or not, so the panel is told the current pause state each
        // frame and keeps updating while the rest of the scene is frozen.
        panel.setPanelUp(paused);
        panel.update(delta);
    }

    /**
     * Draws the obstacles first and the player last, so the player appears over any overlapping
     * obstacle. topObstacle is skipped below level 7 for the same null reason as in update.
     */
    public final void render(PolygonSpriteBatch batch) {

        nearObstacle.render(batch);
        midObstacle.render(batch);
        farObstacle.render(batch);

        if (level >= 7)
            topObstacle.render(batch);

        player.render(batch);
    }

    /**
     * The background uses a plain SpriteBatch, separate from the PolygonSpriteBatch that render
     * uses.
     */
    public final void drawBackground(SpriteBatch batch) {
        background.render(batch);
    }

    /**
     * Only stores the flag. The panel is raised or lowered later, when update passes the flag to
     * setPanelUp.
     */
    public final void setPaused(boolean pause) {
        paused = pause;
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Draws the panel with a SpriteBatch, like drawBackground. Because update advances the panel
     * even while paused, this can be called on every frame.
     */
    public final void drawPanel(SpriteBatch batch) {
        panel.render(batch);
    }

}
