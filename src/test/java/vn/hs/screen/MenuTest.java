/*
 * Menu screen tests: default coins and volume, the two sound buttons, an achievement paid once,
 * back closing the info panel before exit, and the rate and high score buttons.
 */
package vn.hs.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;

import org.junit.Test;

import vn.hs.game.Assets;
import vn.hs.game.SettingGame;

public class MenuTest extends GameTest {

	@Test
	public void startsOnTheMenuWithTheDefaultSettings() {
		assertTrue(game.getScreen() instanceof Menu);
		// Cleared preferences start with 3000 coins and volume on.
		assertEquals(3000, SettingGame.getmoney());
		assertTrue(SettingGame.getVolume());
	}

	@Test
	public void soundButtonsTurnTheMusicOffAndOn() {
		Menu menu = (Menu) game.getScreen();
		Assets.mainMenu = mock(Music.class);
		// The mock reports playing once and then stopped, matching the pause and the play that the
		// two taps expect.
		when(Assets.mainMenu.isPlaying()).thenReturn(true, false);
		frames(70);
		tap(menu.volOn);
		assertFalse(SettingGame.getVolume());
		verify(Assets.mainMenu, atLeastOnce()).pause();
		assertTrue(menu.volOff.isVisible());
		tap(menu.volOff);
		assertTrue(SettingGame.getVolume());
		verify(Assets.mainMenu, atLeastOnce()).play();
	}

	@Test
	public void aReachedAchievementPaysItsRewardOnce() {
		// Progress 10 reaches achievement 1 but not achievement 2, and the rest of the test relies
		// on this.
		SettingGame.addMap(10);
		game.setScreen(new Menu(game));
		Menu menu = (Menu) game.getScreen();
		frames(70);
		tap(menu.achi);
		frames(130);
		GroupAchi first = menu.danhhieu.achi[1], second = menu.danhhieu.achi[2];
		tap(first.bonus);
		assertEquals(3000 + 1200, SettingGame.getmoney());
		assertTrue(calls.contains("toast Congratulation ! You have got 1200 Coins"));
		assertTrue(SettingGame.getNhanxu(1));
		assertFalse(first.bonus.isVisible());
		// A tap on the now hidden bonus and one on the unreached achievement must both pay
		// nothing.
		tap(first.bonus);
		tap(second.bonus);
		assertEquals(3000 + 1200, SettingGame.getmoney());
		assertFalse(SettingGame.getNhanxu(2));
	}

	@Test
	public void backClosesTheInfoPanelBeforeItExits() {
		Menu menu = (Menu) game.getScreen();
		frames(70);
		tap(menu.info);
		assertTrue(menu.information.isVisible());
		// The first back only closes the panel; exit comes from the next back, once the panel has
		// gone.
		menu.keyDown(Input.Keys.BACK);
		assertFalse(calls.contains("exit"));
		frames(70);
		assertFalse(menu.information.isVisible());
		menu.keyDown(Input.Keys.BACK);
		assertTrue(calls.contains("exit"));
	}

	@Test
	public void rateAsksThePlatformAndHighScoreNeedsASignIn() {
		Menu menu = (Menu) game.getScreen();
		frames(70);
		tap(menu.rate);
		assertEquals("rate", calls.get(calls.size() - 1));
		tap(menu.highscore);
		// The test handle's getSignedInGPGS is false, so the high score tap logs nothing and rate
		// stays last.
		assertEquals("rate", calls.get(calls.size() - 1));
	}
}
