/*
 * Exercises the upgrade screen, opened through the menu's MoveScreen: buying planes against the
 * coin balance, raising and lowering damage with refunds, starting play with the chosen plane, its
 * four pages and coin panel, and back to level select.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

public class UpgradeTest extends GameTest {

	private FeeScreen openUpgrades() {
		Menu menu = (Menu) game.getScreen();
		// Type 3 with isLoad makes the menu's MoveScreen open FeeScreen.
		menu.movescreen.typeScreenLoad = 3;
		menu.movescreen.isLoad = true;
		FeeScreen fee = runUntil(FeeScreen.class, 30);
		frames(40);
		return fee;
	}

	private void page(FeeScreen fee, int pages) {
		for (int i = 0; i < pages; i++) {
			// Each right tap turns one page, and 60 frames let it settle.
			tap(fee.upgrade.right);
			frames(60);
		}
	}

	@Test
	public void buyingAPlaneTakesItsPriceOnlyWhenTheCoinsAreEnough() {
		FeeScreen fee = openUpgrades();
		page(fee, 1);
		// Page 1 shows plane 2; its buy button is found by name in owned[2][1], and owned[2][0]
		// shows once the plane is bought.
		tap(fee.upgrade.owned[2][1].findActor("buy"));
		assertEquals(2, SettingGame.getplayer());
		assertEquals(3000 - Upgrade.PRICE_PLANE[2], SettingGame.getmoney());
		frames(2);
		assertTrue(fee.upgrade.owned[2][0].isVisible());

		page(fee, 1);
		// Plane 3 costs more than the coins left, so its buy changes nothing.
		tap(fee.upgrade.owned[3][1].findActor("buy"));
		assertEquals(2, SettingGame.getplayer());
		assertEquals(3000 - Upgrade.PRICE_PLANE[2], SettingGame.getmoney());
	}

	@Test
	public void plusThenMinusLeavesLevelAndCoinsAndPlayFliesThePlane() {
		FeeScreen fee = openUpgrades();
		tap(fee.upgrade.owned[1][0].findActor("plus0"));
		assertEquals(1, SettingGame.getDamage(1));
		assertEquals(3000 - Upgrade.PRICE_LEVEL, SettingGame.getmoney());
		// minus refunds the PRICE_LEVEL that plus took.
		tap(fee.upgrade.owned[1][0].findActor("minus0"));
		assertEquals(0, SettingGame.getDamage(1));
		assertEquals(3000, SettingGame.getmoney());

		tap(fee.upgrade.owned[1][0].findActor("plus0"));
		tap(fee.upgrade.owned[1][0].findActor("plus0"));
		tap(fee.upgrade.owned[1][0].findActor("play"));
		assertEquals(1, Assets.type_player);
		// Two damage steps on a base of 5 give 5 + 2 * STEP_DAMAGE.
		assertEquals(5 + 2 * Upgrade.STEP_DAMAGE, Assets.damage_bullet, 0.001f);
		runUntil(PlayScreen.class, 30);
	}

	@Test
	public void fourPagesTheCoinPanelAndBack() {
		FeeScreen fee = openUpgrades();
		assertFalse(fee.upgrade.left.isVisible());
		page(fee, 3);
		assertEquals(3, fee.page);
		assertFalse(fee.upgrade.right.isVisible());
		tap(fee.upgrade.left);
		frames(60);
		assertEquals(2, fee.page);

		tap(fee.upgrade.findActor("coin"));
		frames(40);
		assertEquals(0, fee.upgrade.napxu.getY(), 0.01f);
		tap(fee.upgrade.napxu.close);
		frames(40);
		assertEquals(-800, fee.upgrade.napxu.getY(), 0.01f);

		fee.keyDown(com.badlogic.gdx.Input.Keys.BACK);
		runUntil(SelectMap.class, 30);
	}
}
