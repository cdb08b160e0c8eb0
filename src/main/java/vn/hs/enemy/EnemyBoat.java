/*
 * A boat enemy that sails down the screen by a fixed step per update and, while alive, aims a gun
 * turret at the player on each draw. Drawing works out the aim angle and the muzzle point, which
 * is public for other code to read, and lays two wave animations under the hull; after death it
 * shows a wreck, with an explosion during the first second.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;

public class EnemyBoat extends GameObject {
	
	public enum STATEENEMYBOAT {
		LIFE, DIE
	}

	public STATEENEMYBOAT state;
	public boolean particle,bullet;
	public float blood;
	public int score;
	public float time_bullet_enemy;
	public boolean isKilled;
	TextureRegion region;
	float time_wave;
	public Vector2 vecP;
	public Vector2 vecG;
	public Vector2 muzzle;
	float anglegun;
 public float timeremove;

	public EnemyBoat(float x,float y,float blood,boolean bullet) {
		this.x=x;
     	this.y=y;
		state = STATEENEMYBOAT.LIFE;
		this.blood = blood;
		this.bullet=bullet;
		score = MathUtils.random(50, 70);
		region = LoadAnimationTexture.thuyen1;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		vecP = new Vector2();
		vecG = new Vector2();
		muzzle = new Vector2();

	}

	public void draw(SpriteBatch batch,float delta,boolean running,Player player) {
		switch (state) {
		case LIFE:
			time_wave+=delta;
			// Aiming runs on every LIFE draw whether running or not, so the turret keeps tracking
			// the player while paused.
			vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
			vecG.set(this.x + LoadAnimationTexture.gunBoat.getRegionWidth() / 2,
					this.y + region.getRegionHeight() / 2 - 10);
			// sub overwrites vecP with the gun-to-player vector; a player straight below gives
			// angle 270, anglegun 360, and a muzzle at vecG plus (0, -68).
			anglegun = vecP.sub(vecG).angle() + 90;
     		// The muzzle lies 68 along the aim; the sprite's rotation is the aim plus 90.
     		muzzle.set(vecG.x + (MathUtils.cosDeg(anglegun - 90) * 68), vecG.y + (MathUtils.sinDeg(anglegun - 90) * 68));

     		// A negative width or height flips the wave frame: this copy is mirrored both ways,
     		// the next one only vertically, making a pair at either side of the hull.
     		batch.draw(LoadAnimationTexture.wave1.getKeyFrame(time_wave,true), x + 70, y + 90,-67,-104);
     		batch.draw(LoadAnimationTexture.wave1.getKeyFrame(time_wave,true), x - 40, y + 90,67,-104);
			batch.draw(region, x, y);
			batch.draw(LoadAnimationTexture.gunBoat, this.x + width / 2f - LoadAnimationTexture.gunBoat.getRegionWidth() / 2,
					this.y + height / 2f - LoadAnimationTexture.gunBoat.getRegionHeight(),
					LoadAnimationTexture.gunBoat.getRegionWidth() / 2, region.getRegionHeight() / 2 - 10,
					LoadAnimationTexture.gunBoat.getRegionWidth(), LoadAnimationTexture.gunBoat.getRegionHeight(), 1f,
					1f, anglegun);
			break;
		case DIE:
			if (running)timeremove+=Gdx.graphics.getDeltaTime();
			// The wreck is drawn in both branches; only the first second adds the explosion.
			if (timeremove<1.0f) {
				batch.draw(LoadAnimationTexture.thuyen1die, x, y);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove),this.x-50,this.y-40);
			}
			else	batch.draw(LoadAnimationTexture.thuyen1die, x, y);
			break;
		default:
			break;
		}

	}

	public void update(float delta) {
		super.update(delta);
		// Per-call steps not scaled by delta: 1 unit when dead, 1.5 while alive.
		if (state==STATEENEMYBOAT.DIE) y-=1f;
		else y-=1.5;

	}

}
