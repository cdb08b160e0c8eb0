/*
 * A flying enemy that set configures with a path, stats and sprite; each frame it then moves along
 * its AirLine and draws itself. The PlayScreen draw adds a shadow and the HelpScreen one does not;
 * both draw gift enemies with the screen's in and on actors and show an explosion after death.
 * dispose clears the path and state, so set must run again before the next draw.
 */
package vn.hs.enemy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

import vn.hs.game.Assets;
import vn.hs.game.GameObject;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.HelpScreen;
import vn.hs.screen.PlayScreen;

public class Enemy extends GameObject {

	public enum STATEENEMY {
		LIFE, DIE
	}

	public STATEENEMY state;
	public int gift;
	public boolean creatGift = false;
	public boolean creatNote = true;
	public float damge;
	public float blood;
	public int typebulletenemy;
	public int score;
	/**
	 * Replaced with a fresh AirLine on every set, so random path ids are drawn again on each
	 * reuse.
	 */
	AirLine airline;
	public float time_bullet_enemy;
	public boolean creatbul;
	public float speed;
	float timeupdate;
	TextureRegion region;
	public int enemytype;
	float timeremove;
	public boolean isKilled;
	public int playsound;
	public boolean playsounddie = false;
	public float time_remove, time_draw;

	/**
	 * Resets state to LIFE and the death timer to 0, so an Enemy can be set again after dying;
	 * flags such as isKilled and creatGift are not touched here.
	 */
	public void set(int typeairline, float blood, float damge,
			int typeBulletenemy, int score, int enemytype, boolean creatbul) {
		this.state = STATEENEMY.LIFE;
		this.timeremove = 0;
		// random(1, 8) is inclusive, so gift is 2 one time in eight; that case overrides enemytype
		// and uses the gift sprite.
		this.gift = MathUtils.random(1, 8);
		this.airline = new AirLine(typeairline);
		// Adds the global Assets.HESOMAU to the given blood, and half of Assets.HESODAMGE to the
		// given damage.
		this.blood = Assets.HESOMAU + blood;
		this.damge = Assets.HESODAMGE / 2 + damge;
		this.typebulletenemy = typeBulletenemy;
		this.score = MathUtils.random(20, 30);
		this.enemytype = enemytype;
		if (gift == 2) {
			this.region = LoadAnimationTexture.enemygift;
		} else {
			switch (this.enemytype) {
			case 1:
				this.region = LoadAnimationTexture.enemy1;
				break;
			case 2:
				this.region = LoadAnimationTexture.enemy2;
				break;
			case 3:
				this.region = LoadAnimationTexture.enemy3;
				break;
			case 4:
				this.region = LoadAnimationTexture.enemy4;
				break;
			case 5:
				this.region = LoadAnimationTexture.enemy5;
				break;
			}
		}
		// Size comes from whichever region was picked above, so a region must already be assigned
		// when these lines run.
		width = this.region.getRegionWidth();
		height = this.region.getRegionHeight();
		this.creatbul = creatbul;

	}

	public void draw(SpriteBatch batch, float delta,boolean running,PlayScreen playscreen) {
		switch (state) {
		case LIFE:
			// The path moves only while running; when paused the enemy is still drawn at its last
			// position.
			if (running) {
				airline.benzier.update(delta);
				this.x = airline.benzier.x;
				this.y = airline.benzier.y;
			}
			// The shadow goes first so the body covers it; it sits 60 right and 30 down, is 50 by
			// 29, and turns with the same path angle.
			batch.draw(LoadAnimationTexture.enemyshadow, 60 + airline.benzier.x, airline.benzier.y - 30, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, 50, 29, 1f, 1f, airline.benzier.getAngle());
			batch.draw(this.region, this.x, this.y, this.region.getRegionWidth() / 2, this.region.getRegionHeight() / 2,
					this.region.getRegionWidth(), this.region.getRegionHeight(), 1f, 1f, airline.benzier.getAngle());
			if (gift==2) {
				// in and on belong to the screen, so each gift enemy moves them onto itself just
				// before drawing them; their act step is a fixed 0.05 and keeps going while
				// paused.
				playscreen.in.setPosition(this.x-26, this.y-28);
				playscreen.on.setPosition(this.x-26, this.y-28);
				playscreen.in.act(0.05f);
				playscreen.on.act(0.05f);
     			playscreen.in.draw(batch, 1f);
   				playscreen.on.draw(batch, 1f);
   			}
			break;
		case DIE:
			if (running) {
				// The death timer uses the Gdx delta and advances only while running, so the
				// explosion frame holds when paused.
				timeremove += Gdx.graphics.getDeltaTime();
			}
			batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove),this.x-60,this.y-64);
			break;
		default:
			break;
		}

	}
	public void draw(SpriteBatch batch, float delta,boolean running,HelpScreen playscreen) {
		switch (state) {
		case LIFE:
			if (running) {
				airline.benzier.update(delta);
				this.x = airline.benzier.x;
				this.y = airline.benzier.y;
			}
			batch.draw(this.region, this.x, this.y, this.region.getRegionWidth() / 2, this.region.getRegionHeight() / 2,
					this.region.getRegionWidth(), this.region.getRegionHeight(), 1f, 1f, airline.benzier.getAngle());
			if (gift==2) {
				playscreen.in.setPosition(this.x-26, this.y-28);
				playscreen.on.setPosition(this.x-26, this.y-28);
				playscreen.in.act(0.05f);
				playscreen.on.act(0.05f);
     			playscreen.in.draw(batch, 1f);
   				playscreen.on.draw(batch, 1f);
   			}
			break;
		case DIE:
			if (running) {
				timeremove += Gdx.graphics.getDeltaTime();
			}
			batch.draw(LoadAnimationTexture.explosion.getKeyFrame(timeremove),this.x-60,this.y-64);
			break;
		default:
			break;
		}

	}

	public void update(float delta) {
		super.update(delta);

	}

	public void dispose() {
		if (airline != null) {
			airline = null;
		}
		// With state null, either draw throws NullPointerException at its switch, as it also does
		// before the first set.
		if (state != null) {
			state = null;
		}
	}
}
