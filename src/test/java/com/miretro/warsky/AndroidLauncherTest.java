/*
 * Robolectric tests of AndroidLauncher: its content view and ad wiring after start, the 100-coin
 * reward from the offer callback, and app exit through the game's handle.
 */
package com.miretro.warsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.imads.gengine.control.ControlAllAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	private AndroidLauncher start() {
		// setup takes the activity through create, start and resume, so its layout and ad
		// controller exist on return.
		return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void startsWithTheGameViewAndTheAds() {
		AndroidLauncher launcher = start();
		ViewGroup content = launcher.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof RelativeLayout);
		assertSame(launcher.layout, content.getChildAt(0));
		assertEquals(1, launcher.layout.getChildCount());
		// The stub ad controller keeps the activity it was built with, and the launcher must also
		// be the game's platform handle.
		assertSame(launcher, ControlAllAds.activity);
		assertSame(launcher, MainGame.handle);
	}

	@Test
	public void offerCallbackPaysOneHundredCoinsWithAToast() throws InterruptedException {
		final AndroidLauncher launcher = start();
		int before = SettingGame.getmoney();
		// the SDK and the game call from their own threads; the toast is posted to the main one
		Thread other = new Thread(new Runnable() {
			@Override
			public void run() {
				launcher.onSuccess(3);
			}
		});
		other.start();
		other.join();
		// Runs what onSuccess posted to the main looper before the coins and the toast are read.
		ShadowLooper.idleMainLooper();
		assertEquals(before + 100, SettingGame.getmoney());
		assertEquals("Congratulation ! You have got 100 Coins", ShadowToast.getTextOfLatestToast());
		// An amount of 0 pays nothing.
		launcher.onSuccess(0);
		assertEquals(before + 100, SettingGame.getmoney());
	}

	@Test
	public void backOnTheMenuExitsTheApp() {
		AndroidLauncher launcher = start();
		MainGame.handle.onExit();
		// Runs posted main-looper work before isFinishing is read.
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isFinishing());
	}
}
