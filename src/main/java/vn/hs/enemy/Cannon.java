/*
 * A stationary gun emplacement that scrolls down with the background and is drawn in one of two
 * looks chosen at random. While alive it counts time towards firing and, for type 1, turns its
 * barrel to face the player; once dead it shows its remains with an explosion during its first
 * second.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class Cannon extends GameObject {
	public enum CannonState {
		LIFE, DIE
	}

	/**
	 * Turns true after three seconds of running time; nothing in this class sets it back to false.
	 */
	public boolean fire = false;
	public CannonState state = CannonState.LIFE;
	public float blood;
	public int type;
	public int score;
	TextureRegion region;
	float anglegun;
	TextureRegion sung;
	public Vector2 vecP;
	public Vector2 vecG;
	public Vector2 muzzle;
	public float time_fire;
	TextureRegion locot2die;
	public float  timeremove;
	
	public Cannon(float x,float y,float blood) {
		this.x=x;
		this.y=y;
		this.blood=blood;
		// random(1, 2) includes both ends, so each type is equally likely; type 2 also loads the
		// wreck region used in the DIE state.
		type=MathUtils.random(1, 2);
		score = MathUtils.random(30, 40);
		if (type==1) {
			region = LoadAnimationTexture.phao;
		}else{
			region=Assets.atlasMap.findRegion("locot2");
			locot2die=Assets.atlasMap.findRegion("locot2die");
		}
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		vecP = new Vector2();
		vecG = new Vector2();
		muzzle = new Vector2();
	}
	public void draw(SpriteBatch batch,Player player,boolean running) {
		switch (state) {
		case LIFE:
			batch.draw(region, x, y);
			if (running) {
				// Counted with Gdx.graphics.getDeltaTime and only while running, so pausing
				// freezes the fire timer.
				time_fire+=Gdx.graphics.getDeltaTime();
				if (time_fire>3)fire=true;
			}
			if (fire) {
				sung=LoadAnimationTexture.daudanphao;
			}else {
				sung=LoadAnimationTexture.sungphao;
			}
			if (type==1) {
				vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
				vecG.set(x + LoadAnimationTexture.sungphao.getRegionWidth() / 2, y + region.getRegionHeight() / 2 - 10);
				// sub changes vecP in place, so after this line it holds the vector from gun to
				// player; with the player straight below, angle() gives 270 and the barrel turns
				// to 360.
				anglegun = vecP.sub(vecG).angle() + 90;
				batch.draw(sung, x+7, y-20, 29, 50, LoadAnimationTexture.sungphao.getRegionWidth(),
						LoadAnimationTexture.sungphao.getRegionHeight(), 1f, 1f, anglegun);
			}else {
				// Type 2 has no turning barrel; only its reference point is set, 62 and 64 in from
				// its corner.
				vecG.set(x + 62, y + 64);
			}
			break;
		case DIE:
			if (running)timeremove+=Gdx.graphics.getDeltaTime();
			if (type==1) {
				batch.draw(region, x, y);
				// The explosion shows only in the first second after death; after that just the
				// hull region remains.
				if (timeremove<1.0f) batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove,true),x-30,y-34);
			}else {
				batch.draw(locot2die, x, y);
				if (timeremove<1.0f) batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove,true),x,y);
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void update(float delta) {
		// Moves by the background speed on each call, not scaled by delta, so it keeps pace with
		// the scrolling map.
		y -= Assets.speedBackground;
		
	}
}
