/*
 * Posts finish through runOnUiThread; with no stored activity nothing happens.
 */
package com.imads.gengine;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's static prompts (the real SDK can't be had; ads are not rebuilt).
 * showExitApp finishes the activity handed to com.imads.gengine.control.ControlAllAds, as the SDK's
 * exit prompt does once the user confirms; the others show nothing.
 */
public class ControlAllAds {
	public static void showExitApp() {
		final Activity activity = com.imads.gengine.control.ControlAllAds.activity;
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					activity.finish();
				}
			});
		}
	}

	public static void showMoreApp() {
	}

	public static void showHotApp() {
	}
}
