/*
 * Wraps one effect taken from a pool and started at once, and mirrors its position in x and y so
 * getY can read it back.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * One effect taken from a pool and started.
 */
public class Particle {
	public int type;
	ParticleEffectPool.PooledEffect effect;
	float x, y;

	public Particle(ParticleEffectPool pool) {
		effect = pool.obtain();
		effect.start();
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		effect.setPosition(x, y);
	}

	public float getY() {
		return y;
	}

	public void update(float delta) {
		effect.update(delta);
	}

	public void draw(SpriteBatch batch) {
		effect.draw(batch);
	}

	public boolean isFinish() {
		return effect.isComplete();
	}

	/**
	 * free hands the effect back to its pool, so this Particle must not be updated or drawn
	 * afterwards.
	 */
	public void dispose() {
		effect.free();
	}
}
