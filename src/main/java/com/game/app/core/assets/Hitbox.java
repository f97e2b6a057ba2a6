package com.game.app.core.assets;

import com.badlogic.gdx.math.Rectangle;

/**
 *  Hit testing helpers
 */
public final class Hitbox {

    /**
     * Checks if touch coordinates are inside a bounding box, edges included
     * @param rect bounding box
     * @param x touch x location
     * @param y touch y location
     */
    public static boolean contains(Rectangle rect, float x, float y) {
            // Both comparisons are inclusive, so a point exactly on x + width or y + height still hits.
            return rect.x <= x && rect.x + rect.width >= x && rect.y <= y && rect.y + rect.height >= y;
        }
    }
