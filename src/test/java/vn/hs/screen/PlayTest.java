/*
 * Plays missions headlessly. Each mission opens through the menu's MoveScreen, and the test then
 * drives PlayScreen through its fields. It renews the shield every frame so the plane survives,
 * places strong bullets by hand to kill enemies and bosses, and raises the frame time to 0.05 s so
 * minutes of play pass in few frames.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.floatThat;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.After;
import org.junit.Test;

import vn.hs.boss.Boss;
import vn.hs.boss.BossBlockHouse;
import vn.hs.boss.BossFly;
import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.enemy.Enemy;
import vn.hs.enemy.EnemyBoat;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.SettingGame;
import vn.hs.gift.Gift;
import vn.hs.screen.PlayScreen.GAME_STATE;
import vn.nt.hs.Particle;

public class PlayTest extends GameTest {

	@After
	public void normalClock() {
		// delta is static in GameTest, so it is put back here, or the next test would run at 0.05.
		delta = 1 / 60f;
	}

	/** Opens a mission the way the upgrade screen's play does, through MoveScreen. */
	private PlayScreen play(int mapid) {
		Assets.mapID = mapid;
		Assets.loadMapinfo();
		Menu menu = (Menu) game.getScreen();
		// Type 4 with isLoad makes the menu's MoveScreen open PlayScreen, which runUntil then
		// waits for.
		menu.movescreen.typeScreenLoad = 4;
		menu.movescreen.isLoad = true;
		PlayScreen ps = runUntil(PlayScreen.class, 30);
		// Set after loading: 0.05 s per frame is 20 frames per game second instead of 60.
		delta = 0.05f;
		return ps;
	}

	/** Plays under the shield so the mission is not lost on the way. */
	private void playUntil(PlayScreen ps, float timegame) {
		// Also stops once the state leaves CREAT and RUNNING, as on winning, losing or pausing, so
		// a finished mission cannot loop forever.
		while (ps.timegame < timegame && (ps.gameState == GAME_STATE.CREAT || ps.gameState == GAME_STATE.RUNNING)) {
			ps.checkbaove = true;
			ps.timebaove = 0;
			game.render();
		}
	}

	/** A strong player bullet at the given place. */
	private void shoot(PlayScreen ps, float x, float y) {
		BulletPlayer bullet = new BulletPlayer();
		bullet.state = Bullet.STATE.LIFE;
		bullet.anim = LoadAnimationTexture.bullet1;
		// 1000 damage per bullet; in the flying boss test one hit leaves the boss 600 blood and a
		// second hit kills it.
		bullet.damge = 1000;
		bullet.setPos(x, y);
		ps.arrBulletPlayer.add(bullet);
	}

	/** Strong bullets 12 apart over the whole of a rectangle. */
	private void hail(PlayScreen ps, float x0, float y0, float width, float height) {
		// Example: a 300 by 420 rectangle takes 25 columns by 35 rows, 875 bullets.
		for (float x = x0; x < x0 + width; x += 12) {
			for (float y = y0; y < y0 + height; y += 12) {
				shoot(ps, x, y);
			}
		}
	}

	@Test
	public void anEnemyFliesItsPathAndLeavesTheScreen() {
		PlayScreen ps = play(1);
		// The change from CREAT to RUNNING falls between 3.9 and 4.1 seconds of game time.
		playUntil(ps, 3.9f);
		assertEquals(GAME_STATE.CREAT, ps.gameState);
		playUntil(ps, 4.1f);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		ps.creatEnemy(10, 999, 10, 5, 1, 0, 1, 0, 1, 0.1f, false, 1);
		// peek reads the last element of the Array, the enemy just added.
		Enemy enemy = ps.arrEnemy.peek();
		ps.batch.begin();
		// Drawn at times 0, 1 and 1.2, the enemy stands at y 800, then -50, then below -200,
		// moving down past the bottom.
		enemy.draw(ps.batch, 0, true, ps);
		assertEquals(800, enemy.getY(), 0.01f);
		enemy.draw(ps.batch, 1, true, ps);
		assertEquals(-50, enemy.getY(), 0.01f);
		enemy.draw(ps.batch, 1.2f, true, ps);
		ps.batch.end();
		assertTrue(enemy.getY() < -200);
	}

	@Test
	public void aTimeMissionIsWonAtItsLevelTime() {
		PlayScreen ps = play(1);
		// Asks for 100 s but stops at 90, since playUntil ends once the state is COMPLATED.
		playUntil(ps, 100);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
		assertEquals(90, ps.timegame, 0.1f);
		assertTrue(ps.count_enemy > 10);
		frames(200);
		int stars = SettingGame.getStar(1);
		assertEquals(ps.number_setStar, stars);
		// Coins by stars are 0, 300, 600 or 1100; two stars, for example, give 3600.
		assertEquals(3000 + new int[] {0, 300, 600, 1100}[stars], SettingGame.getmoney());
		assertEquals(1, SettingGame.getMap());
		tap(ps.next);
		runUntil(SelectMap.class, 30);
	}

	@Test
	public void aKillMissionIsWonOnlyWithAllFourCounts() {
		PlayScreen ps = play(2);
		// Kill targets are set after the screen opens: 3 flies, 1 boat, no tanks or cannons.
		SelectMap.numfly = 3;
		SelectMap.numboat = 1;
		SelectMap.numtank = 0;
		SelectMap.numcannon = 0;
		playUntil(ps, 5);
		// Meeting only the fly count keeps the mission running; the boat count in slot 2 completes
		// it.
		ps.numEnemy[0] = 3;
		frames(1);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		ps.numEnemy[2] = 1;
		frames(1);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
	}

	@Test
	public void noBloodEndsInTheLosePanelThatPaysOnce() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		ps.bloodplayer = 0;
		frames(1);
		assertEquals(GAME_STATE.GAMEOVER, ps.gameState);
		frames(100);
		// Losing pays 200 once: the balance is unchanged after 50 more frames, and the progress
		// stays 0.
		assertEquals(3200, SettingGame.getmoney());
		frames(50);
		assertEquals(3200, SettingGame.getmoney());
		assertEquals(0, SettingGame.getMap());
		tap(ps.replay);
		assertTrue(game.getScreen() instanceof PlayScreen && game.getScreen() != ps);
	}

	@Test
	public void theBossShipComesAfterTwoMinutesAndItsDeathWinsTheLevel() {
		PlayScreen ps = play(9);
		// One mock is assigned to all three level tracks, so verify sees whichever one plays.
		Music track = Assets.manchoi1 = Assets.manchoi2 = Assets.manchoi3 = mock(Music.class);
		// Until 119 s there is no boss ship and boss is true; by 140 s the ship exists and the
		// flag is cleared.
		playUntil(ps, 119);
		assertNull(ps.loadmap.bossShip);
		assertTrue(ps.boss);
		playUntil(ps, 140);
		assertNotNull(ps.loadmap.bossShip);
		assertFalse(ps.boss);
		while (ps.loadmap.bossShip.boss_state == Boss.BOSS_STATE.LIFE && ps.timegame < 150) {
			// a hail of strong bullets over the whole ship hits every gun
			hail(ps, ps.loadmap.bossShip.getX(), ps.loadmap.bossShip.getY(), 300, 420);
			playUntil(ps, ps.timegame + 0.05f);
		}
		// Slot 4 of numEnemy counts the boss's death.
		assertEquals(1, ps.numEnemy[4]);
		// the level music fades out for the boss without going below silence
		verify(track, never()).setVolume(floatThat(volume -> volume < 0));
		playUntil(ps, ps.timegame + 3);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
		frames(200);
		assertEquals(10, SettingGame.getMap());
	}

	@Test
	public void theBossFlyFiresItsVolleyAndItsDeathWinsTheLevelAndClearsItsShots() {
		PlayScreen ps = play(29);
		playUntil(ps, 121);
		BossFly boss = ps.loadmap.bossFly;
		assertNotNull(boss);
		// Plays in 0.05 s steps until the first 5-shot volley appears or 130 s pass.
		while (ps.loadmap.arrbulletbossFly.size == 0 && ps.timegame < 130) {
			playUntil(ps, ps.timegame + 0.05f);
		}
		assertEquals(600, boss.getY(), 2);
		assertEquals(5, ps.loadmap.arrbulletbossFly.size);
		// Aimed 175 right of and 100 above the boss's position, which the next frame counts as a
		// hit.
		shoot(ps, boss.getX() + 175, boss.getY() + 100);
		playUntil(ps, ps.timegame + 0.05f);
		assertEquals(600, boss.blood, 0.01f);
		shoot(ps, boss.getX() + 175, boss.getY() + 100);
		playUntil(ps, ps.timegame + 0.05f);
		assertEquals(Boss.BOSS_STATE.DIE, boss.boss_state);
		assertEquals(1, ps.numEnemy[4]);
		playUntil(ps, ps.timegame + 3);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
		assertEquals(0, ps.loadmap.arrbulletbossFly.size);
	}

	@Test
	public void theBlockHouseFallsWithItsFiveGunsAndGunFiveStopsFiring() {
		PlayScreen ps = play(19);
		playUntil(ps, 121);
		BossBlockHouse boss = ps.loadmap.bossBlockHouse;
		assertNotNull(boss);
		@SuppressWarnings("unchecked")
		Animation<TextureRegion> firing = mock(Animation.class);
		when(firing.getKeyFrame(anyFloat(), anyBoolean())).thenReturn(LoadAnimationTexture.lade);
		LoadAnimationTexture.hieuungsunglocot5 = firing;
		// gun 5 rises and arms a few seconds after the fortress parks
		while (mockingDetails(firing).getInvocations().isEmpty() && ps.timegame < 170) {
			ps.bloodplayer = ps.player.blood;
			playUntil(ps, ps.timegame + 0.05f);
		}
		while (boss.boss_state == Boss.BOSS_STATE.LIFE && ps.timegame < 175) {
			// over the fortress and its five guns
			hail(ps, boss.getX() - 20, boss.getY() - 10, 380, 310);
			playUntil(ps, ps.timegame + 0.05f);
		}
		assertEquals(1, ps.numEnemy[4]);
		// a frame is drawn before the next update
		playUntil(ps, ps.timegame + 0.05f);
		// Drops the earlier calls so the check below sees only the second after the fortress
		// falls.
		clearInvocations(firing);
		playUntil(ps, ps.timegame + 1);
		verify(firing, never()).getKeyFrame(anyFloat(), anyBoolean());
		playUntil(ps, ps.timegame + 2);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
	}

	@Test
	public void theShopSellsARocketOnlyForEnoughCoinsAndResumes() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		ps.keyDown(Input.Keys.BACK);
		frames(20);
		assertEquals(GAME_STATE.PAUSE, ps.gameState);
		assertEquals(0, ps.shop.getY(), 0.01f);
		// the rocket row's buy button
		Actor buyrocket = ps.shop.hit(360, 520, true);
		tap(buyrocket);
		assertEquals(2, Assets.countTenLua);
		assertEquals(3000 - Shop.PRICE_ROCKET, SettingGame.getmoney());
		// Adds the difference so the balance is exactly 100, which the next buy must not be able
		// to spend.
		SettingGame.addMoney(100 - SettingGame.getmoney(), false);
		tap(buyrocket);
		assertEquals(2, Assets.countTenLua);
		assertEquals(100, SettingGame.getmoney());
		tap(ps.shop.resume);
		frames(20);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		assertEquals(-800, ps.shop.getY(), 0.01f);
		// Pause reopens the shop, whose home button goes back to the menu.
		tap(ps.btnpause);
		frames(40);
		tap(ps.shop.home);
		runUntil(Menu.class, 30);
	}

	@Test
	public void aTouchSteersThePlaneAndFires() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		float x = ps.player.getX(), y = ps.player.getY();
		// Screen y is taken as 800 minus world y, counting down from the top, and the touch lands
		// 40 right of the plane's corner.
		int screenX = (int) (x + 40), screenY = (int) (800 - y);
		ps.touchDown(screenX, screenY, 0, 0);
		for (int i = 1; i <= 10; i++) {
			// Ten drags, each 10 left and 10 up on screen and 2 frames apart, must carry the plane
			// more than 50 left and 50 up.
			ps.touchDragged(screenX - i * 10, screenY - i * 10, 0);
			frames(2);
		}
		assertTrue(ps.player.getX() < x - 50);
		assertTrue(ps.player.getY() > y + 50);
		assertTrue(ps.arrBulletPlayer.size > 0);
		ps.touchUp(screenX - 100, screenY - 100, 0, 0);
		assertFalse(ps.fire);
	}

	@Test
	public void eachGiftGivesItsOwnReward() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		// Blood 50 leaves room for the type 1 gift, which raises it to 90.
		ps.bloodplayer = 50;
		for (int type = 1; type <= 8; type++) {
			// under the shield but for the shield's own gift
			ps.checkbaove = type != 7;
			ps.timebaove = 0;
			Gift gift = new Gift();
			gift.type = type;
			// Dropped at the plane's centre so the next frame collects it.
			gift.setPos(ps.player.getX() + ps.player.getWidth() / 2, ps.player.getY() + ps.player.getHeight() / 2);
			ps.arrGift.add(gift);
			int money = SettingGame.getmoney();
			frames(1);
			assertEquals(0, ps.arrGift.size);
			switch (type) {
			case 1:
				assertEquals(90, ps.bloodplayer, 1);
				break;
			case 2:
				assertEquals(1, Assets.countDETU);
				break;
			case 3:
				assertEquals(PlayScreen.TypeBulletPlayer.M, ps.typebullet);
				break;
			case 4:
				assertEquals(PlayScreen.TypeBulletPlayer.S, ps.typebullet);
				break;
			case 5:
				assertTrue(SettingGame.getmoney() - money >= 300 && SettingGame.getmoney() - money <= 1000);
				break;
			case 6:
				assertEquals(1, ps.arrscanskill.size);
				break;
			case 7:
				assertTrue(ps.checkbaove);
				break;
			case 8:
				// countTenLua starts at 1 from the reset, so one rocket gift makes 2.
				assertEquals(2, Assets.countTenLua);
				break;
			}
		}
	}

	@Test
	public void theSkillButtonsSendTheKidsAndTheRockets() {
		PlayScreen ps = play(1);
		Assets.countDETU = 1;
		playUntil(ps, 5);
		tap(ps.skillrocket);
		// The one rocket launches two; a second tap with none left adds nothing.
		assertEquals(2, ps.arrRocket.size);
		assertEquals(0, Assets.countTenLua);
		tap(ps.skillrocket);
		assertEquals(2, ps.arrRocket.size);
		tap(ps.skillKids);
		assertNotNull(ps.kid1);
		assertNotNull(ps.kid2);
		assertEquals(0, Assets.countDETU);
	}

	@Test
	public void eachMapBringsItsOwnGroundEnemies() {
		PlayScreen ocean = play(1);
		playUntil(ocean, 16);
		assertTrue(ocean.arrBoat.size > 0);
		assertEquals(1, ocean.arrhd981.size);
		assertEquals(0, ocean.arrCannon.size + ocean.arrTank.size);
		// a boat's muzzle lies 68 along its gun's aim at the player
		EnemyBoat boat = ocean.arrBoat.first();
		// vecP scaled to length 68, plus vecG, must match the boat's muzzle within 0.5 on each
		// axis.
		Vector2 muzzle = new Vector2(boat.vecP).setLength(68).add(boat.vecG);
		assertEquals(muzzle.x, boat.muzzle.x, 0.5f);
		assertEquals(muzzle.y, boat.muzzle.y, 0.5f);

		// A fresh Menu is set so that play can start again through its MoveScreen.
		game.setScreen(new Menu(game));
		PlayScreen forest = play(11);
		playUntil(forest, 16);
		assertTrue(forest.arrCannon.size > 0);
		assertEquals(0, forest.arrBoat.size + forest.arrTank.size);

		game.setScreen(new Menu(game));
		PlayScreen desert = play(31);
		playUntil(desert, 16);
		assertTrue(desert.arrTank.size > 0);
		assertEquals(0, desert.arrBoat.size + desert.arrCannon.size);
	}

	@Test
	public void twoSunkBoatsTakeTheirWaveAndNoOtherParticle() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		for (int i = 0; i < 2; i++) {
			EnemyBoat wreck = new EnemyBoat(100 + 200 * i, 500, 10, false);
			wreck.state = EnemyBoat.STATEENEMYBOAT.DIE;
			ps.arrBoat.add(wreck);
		}
		// After one frame with the two sunk boats, the wave tagged 2 is gone while the smoke
		// tagged 0 remains.
		ps.addParticle(ps.poolparticleSmoke, 200, 400, 0);
		Particle smoke = ps.arrparticle.peek();
		ps.addParticle(ps.poolparticleWave, 200, 400, 2);
		Particle wave = ps.arrparticle.peek();
		frames(1);
		assertTrue(ps.arrparticle.contains(smoke, true));
		assertFalse(ps.arrparticle.contains(wave, true));
	}

	@Test
	public void escortAndHalfBloodMissions() {
		PlayScreen halfBlood = play(3);
		// Map 3 starts the plane at two thirds of its full blood, with no escort.
		assertEquals(halfBlood.player.blood * 2 / 3, halfBlood.bloodplayer, 0.01f);
		assertNull(halfBlood.hotong);

		game.setScreen(new Menu(game));
		// map 98 is an escort that adds 50 to the plane's blood, and starts full
		PlayScreen escort = play(98);
		assertNotNull(escort.hotong);
		assertEquals(halfBlood.player.blood + 50, escort.player.blood, 0.01f);
		assertEquals(escort.player.blood, escort.bloodplayer, 0.01f);
		playUntil(escort, 5);
		// The escort running out of blood loses the mission even though the plane still has blood.
		escort.hotong.blood = 0;
		frames(1);
		assertEquals(GAME_STATE.GAMEOVER, escort.gameState);
	}

	@Test
	public void theWeatherNeverRainsOrSnowsOnTheDesert() {
		boolean rain = false, snow = false, clound = false;
		// Over 200 rolls, map 35 never gets rain or snow, while map 1 must show rain, snow and
		// clouds at least once each.
		for (int i = 0; i < 200; i++) {
			Assets.mapID = 35;
			Assets.thoitiet();
			assertFalse(Assets.rain || Assets.snow);
			Assets.mapID = 1;
			Assets.thoitiet();
			rain |= Assets.rain;
			snow |= Assets.snow;
			clound |= Assets.clound;
		}
		assertTrue(rain && snow && clound);
	}
}
