/*
 * Holds a position and size in public fields that subclasses and callers change directly. Bounds()
 * copies those fields into one reused Rectangle, which the collision tests compare with overlaps.
 */
package vn.hs.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every moving thing in play: a position, a size and the hit box made from them.
 */
public class GameObject {
	public float x, y, width, height;
	public Rectangle bounds = new Rectangle();

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Nothing moves at this level; subclasses call it and then move themselves.
	 */
	public void update(float delta) {
	}

	public void draw(SpriteBatch batch, TextureRegion region) {
		batch.draw(region, x, y);
	}

	/**
	 * Returns the same Rectangle on every call, refreshed from the current fields, so a caller
	 * must finish testing one box before it asks this object for its box again.
	 */
	public Rectangle Bounds() {
		bounds.set(x, y, width, height);
		return bounds;
	}
}
