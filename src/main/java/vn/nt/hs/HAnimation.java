/*
 * Gives Animation a fixed TextureRegion frame type under a shorter name used across the game.
 */
package vn.nt.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class HAnimation extends Animation<TextureRegion> {
	public HAnimation(float frameDuration, Array<? extends TextureRegion> keyFrames) {
		super(frameDuration, keyFrames);
	}
}
