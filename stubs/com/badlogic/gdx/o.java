package com.badlogic.gdx;

/** Stands for libGDX's InputProcessor. */
public interface o extends InputProcessor {
}
