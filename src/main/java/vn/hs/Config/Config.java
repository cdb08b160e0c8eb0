/*
 * Keeps the virtual screen size and its ratio to the real backbuffer size in pixels.
 */
package vn.hs.Config;

import com.badlogic.gdx.Gdx;

public class Config {
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 857;
	/**
	 * Computed when the class first loads, so Gdx.graphics must already be set; for example, 480 /
	 * 960 gives 0.5.
	 */
	public static float RATE_X = (float) SCREEN_WIDTH /  Gdx.graphics.getWidth();
	public static float RATE_Y = (float) SCREEN_HEIGHT/ Gdx.graphics.getHeight();
	public Config() {
		
	}
	public static void setSize(int width, int heigh) {
		
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = heigh;
		RATE_X=(float) SCREEN_WIDTH / Gdx.graphics.getWidth();
		RATE_Y=(float) SCREEN_HEIGHT/ Gdx.graphics.getHeight();
	}
}
