package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;

import org.junit.After;
import org.junit.Test;

import vn.hs.bullet.Bullet;
import vn.hs.bullet.BulletPlayer;
import vn.hs.enemy.Enemy;
import vn.hs.game.Assets;
import vn.hs.game.LoadAnimationTexture;
import vn.hs.game.SettingGame;
import vn.hs.screen.PlayScreen.GAME_STATE;

public class PlayTest extends GameTest {

	@After
	public void normalClock() {
		delta = 1 / 60f;
	}

	/** Opens a mission the way the upgrade screen's play does, through MoveScreen. */
	private PlayScreen play(int mapid) {
		Assets.mapID = mapid;
		Assets.loadMapinfo();
		Menu menu = (Menu) game.getScreen();
		menu.movescreen.typeScreenLoad = 4;
		menu.movescreen.isLoad = true;
		PlayScreen ps = runUntil(PlayScreen.class, 30);
		delta = 0.05f;
		return ps;
	}

	/** Plays under the shield so the mission is not lost on the way. */
	private void playUntil(PlayScreen ps, float timegame) {
		while (ps.timegame < timegame && (ps.gameState == GAME_STATE.CREAT || ps.gameState == GAME_STATE.RUNNING)) {
			ps.checkbaove = true;
			ps.timebaove = 0;
			game.render();
		}
	}

	@Test
	public void anEnemyFliesItsPathAndLeavesTheScreen() {
		PlayScreen ps = play(1);
		playUntil(ps, 4.1f);
		ps.creatEnemy(10, 999, 10, 5, 1, 0, 1, 0, 1, 0.1f, false, 1);
		Enemy enemy = ps.arrEnemy.peek();
		ps.batch.begin();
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
		playUntil(ps, 100);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
		assertEquals(90, ps.timegame, 0.1f);
		assertTrue(ps.count_enemy > 10);
		frames(200);
		int stars = SettingGame.getStar(1);
		assertEquals(ps.number_setStar, stars);
		assertEquals(3000 + new int[] {0, 300, 600, 1100}[stars], SettingGame.getmoney());
		assertEquals(1, SettingGame.getMap());
	}

	@Test
	public void aKillMissionIsWonOnlyWithAllFourCounts() {
		PlayScreen ps = play(2);
		SelectMap.numfly = 3;
		SelectMap.numboat = 1;
		SelectMap.numtank = 0;
		SelectMap.numcannon = 0;
		playUntil(ps, 5);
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
		assertEquals(3200, SettingGame.getmoney());
		frames(50);
		assertEquals(3200, SettingGame.getmoney());
		assertEquals(0, SettingGame.getMap());
	}

	@Test
	public void theBossShipComesAfterTwoMinutesAndItsDeathWinsTheLevel() {
		PlayScreen ps = play(9);
		playUntil(ps, 119);
		assertNull(ps.loadmap.bossShip);
		assertTrue(ps.boss);
		playUntil(ps, 140);
		assertNotNull(ps.loadmap.bossShip);
		assertFalse(ps.boss);
		while (ps.loadmap.bossShip.boss_state == vn.hs.boss.Boss.BOSS_STATE.LIFE && ps.timegame < 150) {
			// a hail of strong bullets over the whole ship hits every gun
			for (float x = ps.loadmap.bossShip.getX(); x < ps.loadmap.bossShip.getX() + 300; x += 12) {
				for (float y = ps.loadmap.bossShip.getY(); y < ps.loadmap.bossShip.getY() + 420; y += 12) {
					BulletPlayer bullet = new BulletPlayer();
					bullet.state = Bullet.STATE.LIFE;
					bullet.anim = LoadAnimationTexture.bullet1;
					bullet.damge = 1000;
					bullet.setPos(x, y);
					ps.arrBulletPlayer.add(bullet);
				}
			}
			playUntil(ps, ps.timegame + 0.05f);
		}
		assertEquals(1, ps.numEnemy[4]);
		playUntil(ps, ps.timegame + 3);
		assertEquals(GAME_STATE.COMPLATED, ps.gameState);
		frames(200);
		assertEquals(10, SettingGame.getMap());
	}

	@Test
	public void theShopSellsARocketOnlyForEnoughCoinsAndResumes() {
		PlayScreen ps = play(1);
		playUntil(ps, 5);
		ps.keyDown(Input.Keys.BACK);
		frames(20);
		assertEquals(GAME_STATE.PAUSE, ps.gameState);
		assertEquals(0, ps.shop.getY(), 0.01f);
		tap(ps.shop.buyrocket);
		assertEquals(2, Assets.countTenLua);
		assertEquals(3000 - Shop.PRICE_ROCKET, SettingGame.getmoney());
		SettingGame.addMoney(100 - SettingGame.getmoney(), false);
		tap(ps.shop.buyrocket);
		assertEquals(2, Assets.countTenLua);
		assertEquals(100, SettingGame.getmoney());
		tap(ps.shop.resume);
		frames(20);
		assertEquals(GAME_STATE.RUNNING, ps.gameState);
		assertEquals(-800, ps.shop.getY(), 0.01f);
	}
}
