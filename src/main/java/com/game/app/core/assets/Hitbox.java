package com.game.app.core.assets;

import com.badlogic.gdx.math.ad;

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
    public static boolean contains(ad rect, float x, float y) {
            // Both comparisons are inclusive, so a point exactly on c + e or d + f still hits.
            return rect.c <= x && rect.c + rect.e >= x && rect.d <= y && rect.d + rect.f >= y;
        }
    }
