/*
 * Runs each map from the frame loop. Sort spawns the repeating waves through
 * PlayScreen.creatEnemy, records the game time and ends kill-count and timed missions. boss()
 * reads that stored time to bring in the single boss of a mission-9 map, then drives it until its
 * death finishes the map. bulletboss, drawbulletboss and rocketboss move, draw and retire the
 * BossFly's shots. complate is the single exit to COMPLATED, and every path to the end of a map
 * goes through it.
 */
package vn.hs.map;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import vn.hs.boss.Boss;
import vn.hs.boss.BossBalloon;
import vn.hs.boss.BossBlockHouse;
import vn.hs.boss.BossFly;
import vn.hs.boss.BossShip;
import vn.hs.boss.BulletBossFly;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.bullet.RocketBoss;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.player.Player;
import vn.hs.screen.PlayScreen;
import vn.hs.screen.SelectMap;

/**
 * The level script: the enemy waves of every map, the boss of mission 9 with the BossFly's
 * attacks, and the end of the missions that PlayScreen does not end itself.
 */
public class LoadMap {
	/**
	 * One wave a row, repeated every CYCLE seconds: start second in the cycle, AirLine path, number
	 * of flyers, seconds between two, enemy type, bullet type, blood, damage, path speed, fires (1).
	 * Assets.HESO_* make the later maps harder.
	 */
	static final float[][] WAVES = {
			{0, 10, 5, 1.2f, 1, 1, 10, 5, 0.12f, 1},
			{5, 201, 3, 0.8f, 2, 2, 15, 5, 0.15f, 0},
			{5, 204, 3, 0.8f, 2, 2, 15, 5, 0.15f, 0},
			{11, 1, 5, 0.7f, 3, 3, 20, 8, 0.1f, 1},
			{18, 12, 4, 1.5f, 4, 1, 25, 8, 0.12f, 0},
			{18, 13, 4, 1.5f, 4, 1, 25, 8, 0.12f, 0},
			{26, 402, 4, 0.6f, 1, 4, 15, 5, 0.15f, 0},
			{26, 406, 4, 0.6f, 1, 4, 15, 5, 0.15f, 0},
			{33, 901, 5, 0.8f, 5, 2, 30, 10, 0.1f, 1},
			{33, 902, 5, 0.8f, 5, 2, 30, 10, 0.1f, 0},
			{42, 6, 4, 1.5f, 3, 3, 35, 10, 0.05f, 1},
			{48, 8, 4, 1.2f, 2, 1, 20, 8, 0.06f, 0},
			{50, 11, 4, 1.2f, 4, 4, 20, 8, 0.12f, 0}};
	/**
	 * CYCLE is the wave period in seconds, BOSS_TIME the game time after which the boss appears,
	 * and DIE_TIME how long a dead boss stays on screen before the map completes.
	 */
	public static final float CYCLE = 60, BOSS_TIME = 120, DIE_TIME = 2;

	public BossFly bossFly;
	public BossShip bossShip;
	public BossBlockHouse bossBlockHouse;
	public BossBalloon bossBalloon;
	public Array<BulletBossFly> arrbulletbossFly = new Array<BulletBossFly>();
	Array<RocketBoss> arrRocketBoss = new Array<RocketBoss>();
	/**
	 * timegame is the last time given to Sort. time_volley and time_rocket count up to the
	 * BossFly's next spread and next rockets.
	 */
	float timegame, time_volley, time_rocket;
	/**
	 * bossCome stops the waves and the boss creation once the boss is made. bossCounted keeps the
	 * dead boss from scoring more than once.
	 */
	boolean bossCome, bossCounted;

	/**
	 * Every row whose start has passed in the current cycle is handed to creatEnemy on every call,
	 * not only on its first second, until the boss arrives.
	 */
	public void Sort(int mapid, float timegame, float delta, PlayScreen ps) {
		this.timegame = timegame;
		if (!bossCome) {
			// At timegame 75, cycle is 1 and time is 15, so rows starting at 0, 5 and 11 are
			// passed again.
			int cycle = (int) (timegame / CYCLE);
			float time = timegame % CYCLE;
			for (int row = 0; row < WAVES.length; row++) {
				float[] w = WAVES[row];
				if (time >= w[0]) {
					// The id stays the same for one row through one cycle and changes in the next
					// one, wrapping at 1000. For example, cycle 1, row 3 gives 1*13+3 = 16.
					ps.creatEnemy((int) w[1], (cycle * WAVES.length + row) % 1000, w[6], w[7], (int) w[5], 0, (int) w[4],
							w[3], (int) w[2], w[8], w[9] == 1, delta);
				}
			}
		}
		// Spawning above runs in any game state. The mission-end checks below run only while the
		// game is running.
		if (ps.gameState != PlayScreen.GAME_STATE.RUNNING) {
			return;
		}
		// The last digit of the map id picks the mission, so map 27 is mission 7. Missions 9 and 0
		// are never ended here, and mission 9 ends through boss().
		int mission = mapid % 10;
		if (mission == 2 || mission == 6) {
			if (ps.numEnemy[0] >= SelectMap.numfly && ps.numEnemy[1] >= SelectMap.numtank
					&& ps.numEnemy[2] >= SelectMap.numboat && ps.numEnemy[3] >= SelectMap.numcannon) {
				complate(ps);
			}
		} else if (mission != 9 && mission != 0) {
			// The level time of PlayScreen.blood(): 90 s for missions 1 to 3, 160 s after.
			if (timegame >= (mission <= 3 ? 90 : 160)) {
				complate(ps);
			}
		}
	}

	/**
	 * The boss check reads timegame as stored by the last Sort call. The three-way id checks cover
	 * every map ending in 9, so exactly one boss is made, and only once.
	 */
	public void boss(float delta, PlayScreen ps, boolean running) {
		int mapid = Assets.mapID;
		if (!bossCome && mapid % 10 == 9 && timegame > BOSS_TIME) {
			if (mapid == 9 || mapid == 79 || mapid == 89) bossShip = new BossShip();
			if (mapid == 19 || mapid == 39 || mapid == 49) bossBlockHouse = new BossBlockHouse();
			if (mapid == 29 || mapid == 59 || mapid == 69) bossFly = new BossFly();
			if (mapid == 99) bossBalloon = new BossBalloon();
			bossCome = true;
			ps.boss = false;
		}
		// Each dead boss adds delta to its own death timer every frame. The map completes when
		// that timer passes DIE_TIME.
		if (bossShip != null) {
			bossShip.update(delta, running, ps);
			if (bossDie(bossShip, ps)) {
				bossShip.time_bossshipdie += delta;
				if (bossShip.time_bossshipdie > DIE_TIME) complate(ps);
			}
		}
		if (bossBlockHouse != null) {
			bossBlockHouse.update(delta, ps);
			if (bossDie(bossBlockHouse, ps)) {
				bossBlockHouse.time_boss_blockhouse_die += delta;
				if (bossBlockHouse.time_boss_blockhouse_die > DIE_TIME) complate(ps);
			}
		}
		if (bossBalloon != null) {
			bossBalloon.update(delta, ps);
			if (bossDie(bossBalloon, ps)) {
				bossBalloon.time_boss_balloon_die += delta;
				if (bossBalloon.time_boss_balloon_die > DIE_TIME) complate(ps);
			}
		}
		if (bossFly != null) {
			if (running) bossFly.update(delta);
			// The BossFly's firing and the hits it takes are handled here rather than in its own
			// update.
			if (bossFly.boss_state == Boss.BOSS_STATE.LIFE) bossFlyAttack(delta, ps);
			if (bossDie(bossFly, ps)) {
				bossFly.time_remove += delta;
				if (bossFly.time_remove > DIE_TIME) complate(ps);
			}
		}
	}

	/**
	 * Counts a dead boss once into the score and the win panel.
	 */
	private boolean bossDie(Boss boss, PlayScreen ps) {
		// Returns true on every frame after death, so the caller's death timer keeps running. One
		// shared flag is enough because a map makes only one boss.
		if (boss.boss_state != Boss.BOSS_STATE.DIE) return false;
		if (!bossCounted) {
			PlayScreen.SCORE += boss.score;
			ps.scoreEnemy[4] += boss.score;
			ps.numEnemy[4]++;
			bossCounted = true;
		}
		return true;
	}

	/**
	 * Only a running game moves to COMPLATED, so repeated calls, or calls while paused, do
	 * nothing. The BossFly's bullets and rockets are cleared so none stay in play.
	 */
	private void complate(PlayScreen ps) {
		if (ps.gameState == PlayScreen.GAME_STATE.RUNNING) {
			ps.gameState = PlayScreen.GAME_STATE.COMPLATED;
			arrbulletbossFly.clear();
			arrRocketBoss.clear();
		}
	}

	/**
	 * Once in place the BossFly fires a spread of bullets every 2 s and a pair of rockets every 6 s;
	 * player bullets take its blood.
	 */
	private void bossFlyAttack(float delta, PlayScreen ps) {
		// The timers run only once the boss has come down to y 600 or lower.
		if (bossFly.getY() <= 600) {
			time_volley += delta;
			time_rocket += delta;
		}
		if (time_volley > 2) {
			// Angles -30, -15, 0, 15 and 30 give five bullets, all starting at the boss's bottom
			// centre.
			for (int angle = -30; angle <= 30; angle += 15) {
				BulletBossFly bullet = new BulletBossFly();
				bullet.anim = LoadAnimationTexture.bulletboss1;
				bullet.set();
				bullet.angle = angle;
				bullet.setPos(bossFly.getX() + bossFly.getWidth() / 2, bossFly.getY());
				arrbulletbossFly.add(bullet);
			}
			time_volley = 0;
		}
		if (time_rocket > 6) {
			// One rocket is made with 1 and one with 2, both aimed from the BossFly toward the
			// player.
			arrRocketBoss.add(new RocketBoss(ps.player, bossFly, 1));
			arrRocketBoss.add(new RocketBoss(ps.player, bossFly, 2));
			time_rocket = 0;
		}
		for (BulletPlayer bullet : ps.arrBulletPlayer) {
			// Marking the player bullet as exploding means it takes blood only once.
			if (bullet.state == Bullet.STATE.LIFE && bullet.Bounds().overlaps(bossFly.Bounds())) {
				bossFly.blood -= bullet.damge;
				bullet.state = Bullet.STATE.EXPLOSION;
			}
		}
		if (bossFly.blood <= 0) bossFly.boss_state = Boss.BOSS_STATE.DIE;
	}

	public void drawboss(SpriteBatch batch, boolean running, float delta, Player player, PlayScreen ps) {
		if (bossShip != null) bossShip.draw(batch, player, running);
		if (bossBlockHouse != null) bossBlockHouse.draw(batch, ps, delta);
		if (bossBalloon != null) bossBalloon.draw(batch, ps);
		if (bossFly != null) bossFly.draw(batch, running, delta);
	}

	public void bulletboss(PlayScreen ps, float delta) {
		// An iterator is used so that bullets can be removed during the walk.
		Iterator<BulletBossFly> iterator = arrbulletbossFly.iterator();
		while (iterator.hasNext()) {
			BulletBossFly bullet = iterator.next();
			if (bullet.state == Bullet.STATE.LIFE) {
				bullet.update(delta);
				if (bullet.Bounds().overlaps(ps.player.Bounds())) {
					// No blood is taken while checkbaove is set, but the bullet still explodes.
					if (!ps.checkbaove) ps.bloodplayer -= bullet.damge;
					bullet.state = Bullet.STATE.EXPLOSION;
				}
			} else {
				bullet.time_remove += delta;
				if (bullet.time_remove > 0.5f) {
					// continue skips the bounds check below, which would otherwise remove the same
					// bullet a second time.
					iterator.remove();
					continue;
				}
			}
			// Bullets go off the bottom, left or right edge with a 100 margin on a 480-wide view.
			// No top edge is checked.
			if (bullet.getY() < -100 || bullet.getX() < -100 || bullet.getX() > 580) iterator.remove();
		}
	}

	public void drawbulletboss(SpriteBatch batch, boolean running) {
		for (BulletBossFly bullet : arrbulletbossFly) {
			bullet.draw(batch, running, bossFly);
		}
	}

	/**
	 * Moves, draws and retires the BossFly's rockets, as BossBlockHouse.rocketboss does its own.
	 */
	public void rocketboss(SpriteBatch batch, float delta, boolean running, PlayScreen ps) {
		Iterator<RocketBoss> iter = arrRocketBoss.iterator();
		while (iter.hasNext()) {
			RocketBoss rocket = iter.next();
			// time_draw advances by the rocket's speed only while running, so a paused rocket
			// stays where it is but is still drawn.
			if (running) rocket.time_draw = rocket.time_draw + rocket.speed * delta;
			rocket.draw(batch, rocket.time_draw, running);
			if (rocket.getY() <= -100 || rocket.getY() >= 800 || rocket.getX() < -100 || rocket.getX() > 680) {
				rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
			}
			if (rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.EXPLOSION) {
				rocket.timeremove += delta;
				// An exploding rocket is kept 0.99 s, long enough to show the explosion, and then
				// dropped.
				if (rocket.timeremove > 0.99f) iter.remove();
			}
			// A live rocket costs the player 50 blood on contact and turns to an explosion, so it
			// hits only once.
			if (rocket.Bounds().overlaps(ps.player.Bounds()) && rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.LIFE) {
				ps.bloodplayer -= 50;
				rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
			}
		}
	}
}
