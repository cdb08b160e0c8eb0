/*
 * Draws the animation's current frame as a stage actor.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws an animation's current frame, sized to its frames so that listeners and
 * actions work on it.
 */
public class HButtonAnimation extends Actor {
	HAnimation animation;
	boolean loop;
	/**
	 * Seconds since creation. It grows by every act delta, so the frame depends on how long the
	 * actor has been acting.
	 */
	float statetime;

	public HButtonAnimation(HAnimation animation, boolean loop) {
		this.animation = animation;
		this.loop = loop;
		TextureRegion first = animation.getKeyFrame(0);
		// Every frame is assumed to be the size of the first one.
		setSize(first.getRegionWidth(), first.getRegionHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		statetime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Multiplying by parentAlpha makes a fading parent fade this actor too.
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// With loop false the animation stops on its last frame once statetime passes the end.
		batch.draw(animation.getKeyFrame(statetime, loop), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
