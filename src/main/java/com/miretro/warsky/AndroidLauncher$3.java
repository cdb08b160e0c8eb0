package com.miretro.warsky;

import android.app.Activity;

/**
 * Captures the launcher and an activity, but run does nothing with them.
 */
class AndroidLauncher$3 implements Runnable {
    final /* synthetic */ AndroidLauncher this$0;
    private final /* synthetic */ Activity val$activity;

    AndroidLauncher$3(AndroidLauncher androidLauncher, Activity activity) {
        this.this$0 = androidLauncher;
        this.val$activity = activity;
    }

    @Override
    public void run() {
    }
}
