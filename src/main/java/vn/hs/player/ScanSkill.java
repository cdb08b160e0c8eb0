/*
 * Full-width sweep that starts far below the screen at y -431 and climbs 6 units per update
 * regardless of delta. It draws an offset shadow, and Bound reports a 60-high band 250 units above
 * its y.
 */
package vn.hs.player;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;

public class ScanSkill extends GameObject {
	TextureRegion shadow;
	public ScanSkill() {
		x = 0;
		y = -431;
		width = 480;
		height = 60;
		shadow=Assets.atlastPlay.findRegion("huydietshadow");
	}
  
	@Override
	public void update(float delta) {
		super.update(delta);
		y += 6;
	}
	
	public void draw(SpriteBatch batch){
		batch.draw(shadow, x+200, y-100);
		batch.draw(LoadAnimationTexture.scanskill,x,y);
	}
	public Rectangle Bound(){
		bounds.x=x;
		bounds.y=y+250;
		bounds.width=width;
		bounds.height=height;
		return bounds;
	}
}
