/*
 * Falling pickup whose picture is chosen from its numeric type on every draw. update moves it down
 * at a rate scaled by frame time. draw resizes the object to the chosen region before drawing it,
 * so its width and height always match the picture shown.
 */
package vn.hs.gift;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class Gift extends GameObject {
	TextureRegion region;
	public int type;
	@Override
	public void update(float delta) {
		super.update(delta);
		// Falls 130 units per second, so at a delta of 0.016 it drops about 2.08 units per frame.
		y-=130f*delta;
	}
	
	public void draw(SpriteBatch batch) {
		switch (type) {
		case 1:
			region = LoadAnimationTexture.giftHP;
			break;
		case 2:
			region = LoadAnimationTexture.giftDetu;
			break;
		case 3:
			region = LoadAnimationTexture.giftbulletM;
			break;
		case 4:
			region = LoadAnimationTexture.giftbulletS;
			break;
		case 5:
			region = LoadAnimationTexture.giftUSD;
			break;
		case 6:
			region = LoadAnimationTexture.giftBom;
			break;
		case 7:
			region = LoadAnimationTexture.giftBaove;
			break;
			case 8:
			region = LoadAnimationTexture.giftTenlua;
			break;
		}
		this.width = region.getRegionWidth();
		this.height = region.getRegionHeight();
		batch.draw(region, x, y,width,height);
	}
	
}
