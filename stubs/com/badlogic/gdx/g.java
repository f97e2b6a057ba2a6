package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

/** Stands for libGDX's Gdx: each field hands on to the live Gdx field at the call. */
public final class g {
	public static final Log a = new Log();
	public static final Display b = new Display();
	public static final Touch d = new Touch();
	public static final Internal e = new Internal();
	public static final Gl g = new Gl();

	public static final class Log {
		public void a(String tag, String message) {
			Gdx.app.log(tag, message);
		}
	}

	public static final class Display {
		public GL20 a() {
			return Gdx.gl;
		}

		public int b() {
			return Gdx.graphics.getWidth();
		}

		public int c() {
			return Gdx.graphics.getHeight();
		}

		public float d() {
			return Gdx.graphics.getDeltaTime();
		}
	}

	public static final class Touch {
		public int a() {
			return Gdx.input.getX();
		}

		public int b() {
			return Gdx.input.getY();
		}

		public boolean c() {
			return Gdx.input.isTouched();
		}

		public void a(boolean catchBack) {
			Gdx.input.setCatchKey(Input.Keys.BACK, catchBack);
		}

		public void a(o processor) {
			Gdx.input.setInputProcessor(processor);
		}
	}

	public static final class Internal {
		public FileHandle b(String path) {
			return Gdx.files.internal(path);
		}
	}

	public static final class Gl {
		public void glClearColor(float red, float green, float blue, float alpha) {
			Gdx.gl.glClearColor(red, green, blue, alpha);
		}

		public void glClear(int mask) {
			Gdx.gl.glClear(mask);
		}
	}
}
