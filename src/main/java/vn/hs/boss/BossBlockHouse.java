/*
 * A boss made of a fixed body and five guns slides down from y 810 until it settles, then stops
 * the background scroll and fights in place. Once settled, update raises gun 5 every few seconds
 * to fire a volley of five rockets and then lowers it again. Update also applies player bullet and
 * rocket damage to each gun, and the boss dies after all five guns die. Draw renders the body, the
 * guns, the boss rockets (through rocketboss, which also moves them and checks hits on the player)
 * and gun 5's arming effect.
 */
package vn.hs.boss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.Rocket;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.screen.PlayScreen;

public class BossBlockHouse extends Boss {
	TextureRegion region,regiondie;
	GunBlockHouse sung1,sung2,sung3,sung4,sung5;
	/**
	 * drawlade turns true once the body has settled and gates bullet damage to guns 1 to 4;
	 * down_sung5 marks gun 5 as retracting after a volley.
	 */
	boolean drawlade,down_sung5;
	float time_sung5fire,time_sung5_readly;
	Array<GunBlockHouse> arrGun;
	/**
	 * Counts guns that have switched to DIE, each counted once, so the boss dies when it reaches
	 * 5.
	 */
	int countdie;
	boolean sung5_fire;
	/**
	 * y_sung5 is gun 5's height, resting at y+43 and raised to y+100 to fire; anim_sung5 times the
	 * arming effect.
	 */
	float y_sung5,anim_sung5;
	Array<RocketBossBlockhouse> arrrocketboss;
	float time_rungmanhinh;
	public float time_boss_blockhouse_die;
	float time_boss_exp;
	public BossBlockHouse() {
		boss_state = BOSS_STATE.LIFE;
		x = 80;
		y = 810;
		dy = -1;
		score = MathUtils.random(200, 300);
		region = Assets.atlasMap.findRegion("locot");
		regiondie = Assets.atlasMap.findRegion("locotdie");
		arrGun = new Array<GunBlockHouse>();
		arrrocketboss = new Array<RocketBossBlockhouse>();
		sung1 = new GunBlockHouse(x, y, 1, Assets.atlasMap.findRegion("sunglocot1"), Assets.atlasMap.findRegion("sunglocot1d"), Assets.atlasMap.findRegion("sunglocot1s"), 200);
		sung2 = new GunBlockHouse(x, y, 2, Assets.atlasMap.findRegion("sunglocot2"), Assets.atlasMap.findRegion("sunglocot2d"), Assets.atlasMap.findRegion("sunglocot2s"), 300);
		sung3 = new GunBlockHouse(x, y, 3, Assets.atlasMap.findRegion("sunglocot3"), Assets.atlasMap.findRegion("sunglocot3d"), Assets.atlasMap.findRegion("sunglocot3s"), 400);
		sung4 = new GunBlockHouse(x, y, 4, Assets.atlasMap.findRegion("sunglocot4"), Assets.atlasMap.findRegion("sunglocot4d"), Assets.atlasMap.findRegion("sunglocot4s"), 200);
		sung5 = new GunBlockHouse(x, y, 5, Assets.atlasMap.findRegion("sunglocot5"), Assets.atlasMap.findRegion("sunglocot5d"), Assets.atlasMap.findRegion("sunglocot5s"), 700);
		
		
		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);
	}
	/**
	 * Adds one rocket of the given type aimed with the player, but only while the boss is alive.
	 */
	private void creatrocketboss(int type,PlayScreen playscreen)
	{
			if(boss_state == BOSS_STATE.LIFE)
			{
				RocketBossBlockhouse rocket = new RocketBossBlockhouse(playscreen.player, this, type);
				arrrocketboss.add(rocket);
			}
	}
	/**
	 * Rockets advance by speed*delta only while running, so they freeze on pause. A rocket hitting
	 * the player costs 50 blood and switches to EXPLOSION, so it hits once.
	 */
	public void rocketboss(SpriteBatch batch,float delta,boolean running,PlayScreen playscreen)
	{
		Iterator<RocketBossBlockhouse> iter = arrrocketboss.iterator();
		while(iter.hasNext())
		{
			RocketBossBlockhouse rocket = iter.next();
			if(running)
			{
				rocket.time_draw = rocket.time_draw + rocket.speed*delta;
			}
			rocket.draw(batch, rocket.time_draw, running);
			// Rockets leaving the play area explode, e.g. x 700 is past the 680 limit.
			if(rocket.getY()<= -100 || rocket.getY() >=800 || rocket.getX()<-100|| rocket.getX()> 680)
			{
				rocket.rocket_state = RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;	
			}
			if(rocket.rocket_state == RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION)
			{
				// This timer uses the frame time, not delta, so it keeps counting when not
				// running; a rocket is removed just under a second after exploding.
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				if(rocket.timeremove > 0.99f )
				{
					iter.remove();
				}
			}
			if(rocket.Bounds().overlaps(playscreen.player.Bounds()) && rocket.rocket_state ==RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.LIFE)
			{
				playscreen.bloodplayer -= 50;
				rocket.rocket_state = RocketBossBlockhouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
			}
		}
	}
	public void update(float delta,PlayScreen playScreen) {
		playScreen.creatlocot = false;
			if(playScreen.running)
			{
				time_rungmanhinh += delta;
			}
			// With dy -1 from y 810, the 431st update gives y 379, the first value below 380,
			// which settles the body and sets dy to 0.
			y += dy;
			if(y < 380)
			{
				drawlade = true;
				if(playScreen.running)
				{
					time_sung5_readly += delta;
				}
				dy = 0;
				Assets.speedBackground = 0;
				// After 5 s of running time with gun 5 alive, gun 5 rises 1 per update from y+43
				// to y+100 (57 updates), then is armed.
				if(time_sung5_readly > 5 && sung5.state == GunBlockHouse.BlockHouseGun.LIFE)
				{
					y_sung5 += 1;
					if(y_sung5 > y+100)
					{
						y_sung5 = y+100;
						sung5_fire = true;
					}
				}
				if(sung5_fire)
				{
					time_sung5fire += delta;
					// A volley goes out after more than 1 s armed: one rocket of each type 1 to 5,
					// timers reset, and gun 5 starts lowering.
					if(time_sung5fire > 1 && sung5.state == GunBlockHouse.BlockHouseGun.LIFE)
					{
						creatrocketboss(1, playScreen);
						creatrocketboss(2, playScreen);
						creatrocketboss(3, playScreen);
						creatrocketboss(4, playScreen);
						creatrocketboss(5, playScreen);
						sung5_fire = false;
						anim_sung5=0;
						time_sung5fire = 0;
						time_sung5_readly =0;
						down_sung5 = true;
					}
					// A gun 5 destroyed while armed stops firing.
					if(sung5.state == GunBlockHouse.BlockHouseGun.DIE)
					{
						sung5_fire = false;
					}
				}
				// Gun 5 sinks 1 per update back to y+43, ending the cycle.
				if(down_sung5)
				{
					y_sung5 -= 1;
					if(y_sung5 < y+43)
					{
						y_sung5 = y+43;
						down_sung5 = false;
					}
				}
			}
			else
			{
				// While descending, gun 5 rides at its rest offset on the body.
				y_sung5 = y + 43;
			}
			// Gun positions are fixed offsets from the body, so they follow it down.
			sung1.update(delta, x - 16, y - 5, playScreen, drawlade);
			sung2.update(delta, x + 184, y - 2, playScreen, drawlade);
			sung3.update(delta, x , y + 180, playScreen, drawlade);
			sung4.update(delta, x + 279, y + 180, playScreen, drawlade);
			sung5.update(delta, x + 93, y_sung5, playScreen, drawlade);
			
			
			for(GunBlockHouse gun : arrGun)
			{
				for(BulletPlayer bullet : playScreen.arrBulletPlayer)
				{
					// Guns 1 to 4 take bullet damage only after settling, gun 5 only while armed;
					// the bullet switches to EXPLOSION so it counts once.
					if(gun.Bounds().overlaps(bullet.Bounds()) && bullet.state == Bullet.STATE.LIFE && gun.state == GunBlockHouse.BlockHouseGun.LIFE && gun.type != 5 && drawlade )
					{
						bullet.state = Bullet.STATE.EXPLOSION;
						gun.blood -= bullet.damge;
						gun.isoverlaps = true;
					}
					if(gun.Bounds().overlaps(bullet.Bounds()) && bullet.state == Bullet.STATE.LIFE && gun.state == GunBlockHouse.BlockHouseGun.LIFE && gun.type == 5  && sung5_fire )
					{
						bullet.state = Bullet.STATE.EXPLOSION;
						gun.blood -= bullet.damge;
						gun.isoverlaps = true;
					}
				}
				for(Rocket rocket : playScreen.arrRocket)
				{
					// A player rocket removes 100 blood on every update in which it overlaps a gun
					// with its explosion timer past 0.99.
					if(rocket.Bounds().overlaps(gun.Bounds()) && rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f)
					{
						gun.blood-=100;
					}
				}
				if(gun.blood <= 0 && gun.state == GunBlockHouse.BlockHouseGun.LIFE)
				{
					gun.state = GunBlockHouse.BlockHouseGun.DIE;
					countdie++;
				}
			}
			if(countdie >= 5)
			{
				boss_state = BOSS_STATE.DIE;
			}
		
	}

	/**
	 * Gun 5 is drawn before the others so they overlap it, and rocketboss runs from here, so
	 * rockets move only when draw is called.
	 */
	public void draw(SpriteBatch batch,PlayScreen playScreen,float delta) {
		switch (boss_state) {
		case LIFE:
			batch.draw(region, x, y);
			break;
		case DIE:
			// The dead image uses the live region's size; explosions play for 1.5 s of frame time.
			batch.draw(regiondie, x, y,1,1,region.getRegionWidth(),region.getRegionHeight(),1,1,0);
			time_boss_exp += Gdx.graphics.getDeltaTime();
			if(time_boss_exp<1.5f)
			{
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, true), x+69, y+74);
				batch.draw(LoadAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x+50, y+100);
				batch.draw(LoadAnimationTexture.explosion.getKeyFrame(time_boss_exp, true), x+32, y+290);
			}
			break;

		default:
			break;
		}
		sung5.draw(batch,playScreen,delta);
		sung1.draw(batch,playScreen,delta);
		sung2.draw(batch,playScreen,delta);
		sung3.draw(batch,playScreen,delta);
		sung4.draw(batch,playScreen,delta);
		rocketboss(batch, delta, playScreen.running,playScreen);
		if(sung5_fire)
		{
			anim_sung5 += delta;
			batch.draw(LoadAnimationTexture.hieuungsunglocot5.getKeyFrame(anim_sung5, true), x+32, y+94);
		}
	}
	
}
