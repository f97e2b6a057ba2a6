package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetManager;

/** Stands for libGDX's AssetManager. */
public class f extends AssetManager {
}
