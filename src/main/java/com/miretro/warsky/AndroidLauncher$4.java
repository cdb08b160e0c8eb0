package com.miretro.warsky;

import android.app.Activity;

/**
 * Holds the launcher and an activity; run is empty, so posting it has no effect.
 */
class AndroidLauncher$4 implements Runnable {
    final /* synthetic */ AndroidLauncher this$0;
    private final /* synthetic */ Activity val$activity;

    AndroidLauncher$4(AndroidLauncher androidLauncher, Activity activity) {
        this.this$0 = androidLauncher;
        this.val$activity = activity;
    }

    @Override
    public void run() {
    }
}
