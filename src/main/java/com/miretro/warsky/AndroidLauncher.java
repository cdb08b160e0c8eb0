/*
 * Android activity that hosts the libGDX game and acts as the game's link to the platform.
 * onCreate sets the window flags, puts the game view from initializeForView into a RelativeLayout
 * and then starts the ad library. The game is built with this activity, and calls come back
 * through the IHandle and TJInterface methods, several of which are empty or fixed. mHandle runs
 * work on the thread whose looper it was built on: the exit dialog and toasts.
 */
package com.miretro.warsky;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.imads.gengine.control.ControlAllAds;
import com.imads.gengine.control.TJInterface;

import vn.hs.game.IHandle;
import vn.hs.game.MainGame;
import vn.hs.game.SettingGame;

public class AndroidLauncher extends AndroidApplication implements IHandle, TJInterface {
	static final int SHOW_BANER_ADMOB = 1;
	static final int HIDE_BANER_ADMOB = 2;
	static final int SHOW_FULL_ADMOB = 3;
	/**
	 * Serves as both the Message.what code handled by mHandle and the dialog id given to
	 * showDialog/onCreateDialog.
	 */
	static final int EXIT_GAME_DIALOG = 5;
	protected RelativeLayout layout;

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * posted runnables and messages run there, not on the caller's thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case EXIT_GAME_DIALOG:
					showDialog(EXIT_GAME_DIALOG);
					break;
			}
		}
	};
	private String admob_banner_id;
	private String admob_full_id;

	/**
	 * The ControlAllAds instance is not kept; the later calls are static, and the constructor runs
	 * first, before any of them.
	 */
	public void makeAds() {
		new ControlAllAds(this, this);
		ControlAllAds.showBanner();
		ControlAllAds.setLayoutBanner("TOP");
		ControlAllAds.showShortCut();
		ControlAllAds.startServiceAds(getApplicationContext());
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			case EXIT_GAME_DIALOG:
				AlertDialog.Builder alertboxExit = new AlertDialog.Builder(
						AndroidLauncher.this);

				alertboxExit.setTitle("Warning !!!");
				alertboxExit.setMessage("Are you want to exit?");
				// "Yes" closes the activity through finish(); "No" has no listener and only
				// dismisses the dialog, as Back does because the dialog is cancelable.
				alertboxExit.setNeutralButton("Yes",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								finish();
							}
						});

				alertboxExit.setNegativeButton("No", null);

				alertboxExit.setCancelable(true);
				dialog = alertboxExit.create();
				break;
			default:
		}
		return dialog;
	}
	@Override
	public void onSuccess(int amount) {
		// Any positive amount grants a flat 100, whatever its size; zero or a negative value grants
		// nothing.
		if (amount > 0) {
			SettingGame.addMoney(100, true);
		}
	}
	@Override
	public void onFail() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView below, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// The game view is the layout's only child here; setContentView comes after the view is
		// added, so the view is already attached when shown.
		layout = new RelativeLayout(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		View gameView = initializeForView(new MainGame(this), config);
		
		layout.addView(gameView);
		setContentView(layout);
		makeAds();
	}

	@Override
	public void showToast(final String message, final int duration) {
		mHandle.post(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(getApplicationContext(), message,
						duration);
				toast.show();
			}
		});
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void showbanner() {
	}

	@Override
	public void hidebanner() {
	}

	@Override
	public void show_full() {
	}
	/**
	 * Uses com.imads.gengine.ControlAllAds, a different class from the imported
	 * com.imads.gengine.control one.
	 */
	@Override
	public void onExit() {
		com.imads.gengine.ControlAllAds.showExitApp();
	}

	@Override
	public void rate() {
		com.imads.gengine.ControlAllAds.showMoreApp();
	}

	@Override
	public void loginGPGS() {
	}

	/**
	 * Reports not signed in, whatever has happened.
	 */
	@Override
	public boolean getSignedInGPGS() {
		return false;
	}

	@Override
	public void submitScoreGPGS(int score) {
	}

	@Override
	public void getHightScoreGPGS() {
	}


	@Override
	public void sendScreen(String name) {
		
	}


	public void onSignInFailed() {
		
	}

	
	public void onSignInSucceeded() {
	}

	static class ActivityTask implements Runnable {
		final AndroidLauncher launcher;
		private final Activity activity;

		ActivityTask(AndroidLauncher androidLauncher, Activity activity) {
			this.launcher = androidLauncher;
			this.activity = activity;
		}

		@Override
		public void run() {
		}
	}

	static class LauncherTask implements Runnable {
		final AndroidLauncher launcher;

		LauncherTask(AndroidLauncher androidLauncher) {
			this.launcher = androidLauncher;
		}

		@Override
		public void run() {
		}
	}
}
