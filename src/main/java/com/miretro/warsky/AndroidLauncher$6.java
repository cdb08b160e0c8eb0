package com.miretro.warsky;

/**
 * Holds only the launcher; run is empty, so posting it does nothing.
 */
class AndroidLauncher$6 implements Runnable {
    final /* synthetic */ AndroidLauncher this$0;

    AndroidLauncher$6(AndroidLauncher androidLauncher) {
        this.this$0 = androidLauncher;
    }

    @Override
    public void run() {
    }
}
