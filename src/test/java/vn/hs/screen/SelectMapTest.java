/*
 * Drives the level select screen from the menu's play button: which levels and missions open for a
 * given progress, the map id each mission sets, its kill counts, the second page reached by a
 * swipe, and the back key's steps.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;
import vn.nt.hs.GroupButton;

public class SelectMapTest extends GameTest {

	private SelectMap openLevelSelect() {
		Menu menu = (Menu) game.getScreen();
		frames(30);
		tap(menu.play);
		SelectMap select = runUntil(SelectMap.class, 30);
		frames(40);
		return select;
	}

	@Test
	public void levelsAndMissionsOpenAsFarAsTheProgress() {
		// Progress 14 opens levels 1 and 2. Mission m of level l is map (l - 1) * 10 + m, so level
		// 2 mission 5 is map 15, and mission 6 stays shut.
		SettingGame.addMap(14);
		SelectMap select = openLevelSelect();
		assertTrue(select.levelButtons[1].isVisible());
		assertTrue(select.levelButtons[2].isVisible());
		assertFalse(select.levelButtons[3].isVisible());

		tap(select.levelButtons[2]);
		frames(40);
		Assets.mapID = 1;
		// mapID is set to 1 first, so a tap on a locked mission, which leaves mapID alone, can be
		// told apart.
		tap(select.btnmission[2][6]);
		assertEquals(1, Assets.mapID);
		tap(select.btnmission[2][5]);
		assertEquals(15, Assets.mapID);
		// the selected mission shows its marked look, the others rest
		frames(1);
		assertEquals(Assets.atlasSelectmap.findRegion("lv5a"), look(select.btnmission[2][5]));
		assertEquals(Assets.atlasSelectmap.findRegion("lv4"), look(select.btnmission[2][4]));
	}

	private static TextureRegion look(GroupButton button) {
		// The background drawable must be a TextureRegionDrawable, or the cast throws.
		return ((TextureRegionDrawable) button.background.getDrawable()).getRegion();
	}

	@Test
	public void aKillMissionShowsItsCountsAndStartOpensTheUpgrades() {
		SettingGame.addMap(1);
		SelectMap select = openLevelSelect();
		tap(select.levelButtons[1]);
		frames(40);
		tap(select.btnmission[1][2]);
		frames(1);
		assertEquals(2, Assets.mapID);
		assertTrue(Assets.killPercen);
		// Map 2 counts 8 boats and 45 to 50 flies.
		assertEquals(8, SelectMap.numboat);
		assertTrue(SelectMap.numfly >= 45 && SelectMap.numfly <= 50);
		assertTrue(select.lblfly.isVisible());
		tap(select.btnstart);
		runUntil(FeeScreen.class, 30);
	}

	@Test
	public void onlyMissionsTwoAndSixCountCannonsAndTanks() {
		// Level 2 mission 2 sets a cannon target and level 4 mission 6 a tank target; their
		// neighbours set 0.
		SettingGame.addMap(40);
		SelectMap select = openLevelSelect();
		tap(select.levelButtons[2]);
		frames(40);
		tap(select.btnmission[2][2]);
		assertTrue(SelectMap.numcannon >= 10);
		tap(select.btnmission[2][3]);
		assertEquals(0, SelectMap.numcannon);
		// Back closes the mission panel so that another level can be chosen.
		select.keyDown(com.badlogic.gdx.Input.Keys.BACK);
		frames(40);
		tap(select.levelButtons[4]);
		frames(40);
		tap(select.btnmission[4][6]);
		assertTrue(SelectMap.numtank >= 10);
		tap(select.btnmission[4][7]);
		assertEquals(0, SelectMap.numtank);
	}

	@Test
	public void theSecondPageHoldsLevelsSixToTenAndBackGoesHome() {
		SettingGame.addMap(50);
		SelectMap select = openLevelSelect();
		// A drag from x 400 to 100 in 20-pixel steps, one frame each, swipes to page 1.
		select.stage.touchDown(400, 400, 0, 0);
		for (int x = 380; x >= 100; x -= 20) {
			select.stage.touchDragged(x, 400, 0);
			frames(1);
		}
		select.stage.touchUp(100, 400, 0, 0);
		frames(60);
		assertEquals(1, select.page, 0);
		tap(select.levelButtons[6]);
		frames(40);
		tap(select.btnmission[6][1]);
		assertEquals(51, Assets.mapID);
		select.keyDown(com.badlogic.gdx.Input.Keys.BACK);
		frames(40);
		// The first back slides the mission panel to -800; the second back leaves for the menu.
		assertEquals(-800, select.mission.getY(), 0.01f);
		select.keyDown(com.badlogic.gdx.Input.Keys.BACK);
		runUntil(Menu.class, 30);
	}
}
