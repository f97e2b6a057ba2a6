package com.badlogic.gdx;

/** Stands for libGDX's ApplicationListener: the backend's calls are handed on to the short names. */
public interface c_2 extends ApplicationListener {
	void a();

	void b();

	void c();

	void d();

	void e();

	void f();

	default void create() {
		a();
	}

	default void resize(int width, int height) {
		b();
	}

	default void render() {
		c();
	}

	default void pause() {
		d();
	}

	default void resume() {
		e();
	}

	default void dispose() {
		f();
	}
}
