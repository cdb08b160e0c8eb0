/*
 * Cloud that appears at a random x at height 900. It picks one of two pictures at random and
 * drifts downward by a fixed random step on each update.
 */
package vn.hs.other;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Clound extends GameObject {
	int type;
	TextureRegion region;
	float speedX,speedY;
	public Clound() {
		x=MathUtils.random(0f, 480f);
		y=900;
		type =MathUtils.random(1, 2);
		if(type==1) region=LoadAnimationTexture.clound1;
		if(type==2) region=LoadAnimationTexture.clound2;
		speedX=MathUtils.random(-0.5f, 0.5f);
		speedY=MathUtils.random(1f, 1.5f);
	}
	@Override
	public void update(float delta) {
		super.update(delta);
		// The step is 1 to 1.5 units per call and does not use delta, so the fall speed follows
		// the frame rate.
		y-=speedY;
	}
	public void draw(SpriteBatch batch) {
		batch.draw(region, x, y);
	}
 
}
