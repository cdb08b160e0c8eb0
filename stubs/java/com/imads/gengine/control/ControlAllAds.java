/*
 * Each construction overwrites the static activity and ignores the callback argument.
 */
package com.imads.gengine.control;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's controller (the real SDK can't be had; ads are not rebuilt). It shows
 * no ads and never calls the offer callback. The constructor keeps the activity for the other
 * stand-in, com.imads.gengine.ControlAllAds; without an activity (the desktop start) every call does
 * nothing.
 */
public class ControlAllAds {
	public static Activity activity;

	public ControlAllAds(Activity activity, TJInterface callback) {
		ControlAllAds.activity = activity;
	}

	public static void showBanner() {
	}

	public static void setLayoutBanner(String position) {
	}

	public static void showShortCut() {
	}

	public static void startServiceAds(Context context) {
	}

	public static void showPopupInApp() {
	}
}
