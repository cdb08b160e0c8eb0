/*
 * A scrolling map object that shows an intact region while blood is above zero and a wrecked
 * region after that. For its first second of being drawn wrecked, three explosion animations play
 * over it. Its hitbox is offset from the draw position.
 */
package vn.hs.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class HD981 extends GameObject {
	TextureRegion region;
	TextureRegion regiondie;
	public float blood = 100;
	float time_die;

	public HD981(float x, float y) {
		this.x = x;
		this.y = y;
		this.width = 321;
		this.height = 50;
		region = Assets.atlasMap.findRegion("hd981");
		regiondie = Assets.atlasMap.findRegion("hddie");
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		// Scrolls by a fixed amount per call, apart from delta.
		y -= Assets.speedBackground;
	}

	public void draw(SpriteBatch batch, PlayScreen playscreen) {
		if (blood > 0)
			batch.draw(region, x, y);
		else {
			batch.draw(regiondie, x, y);
			// time_die only grows while the wreck is drawn, so the explosion lasts one second of
			// draw calls after blood drops to zero or below.
			time_die += Gdx.graphics.getDeltaTime();
			if (time_die < 1) {
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
						true), x+50, y, 400, 400);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
						true), x+100, y+50, 400, 400);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_die,
						true), x+150, y+100, 400, 400);
			}
		}

	}

	@Override
	public Rectangle Bounds() {
		// With x = 0 and y = 0, the box runs from (96, 140) to (417, 190).
		bounds.x = x+96;
		bounds.y = y+140;
		bounds.height = height;
		bounds.width = width;
		return bounds;
	}
}
