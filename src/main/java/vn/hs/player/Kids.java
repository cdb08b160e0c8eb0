/*
 * Companion sprite with a lifecycle state and 20 blood that starts below the screen at y -100. It
 * draws its region at its own position, and drawShadow draws a 40 by 29 shadow at any given spot.
 */
package vn.hs.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.hs.game.GameObject;

public class Kids extends GameObject {
	public enum STATE {
		CREAT, RUNNING, DIE
	}

	public STATE state = STATE.CREAT;
	public int blood = 20;

	public Kids() {
		y = -100;
		width = 81;
		height = 60;
	}

	@Override
	public void draw(SpriteBatch batch, TextureRegion region) {
		super.draw(batch, region);
		batch.draw(region, x, y);
	}
	public void drawShadow(SpriteBatch batch,TextureRegion region,float x,float y){
		batch.draw(region,x,y,40,29);
	}

	@Override
	public void update(float delta) {
		super.update(delta);
	}
}
