/*
 * Applies a screen change when run: it makes target the owner's current screen, logs a screen view
 * for it with the stored timestamp and flag, and calls zzqu.zzc(). Only when the host config
 * enables ConfigFlags.SCREEN_CHANGE_FLAG does it go on to call onScreenChanged with target and
 * fallback.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzqu;

public final class DeferredTask implements Runnable {
    public final ScreenTracker owner;
    public final ScreenInfo target;
    public final long timestamp;
    public final boolean flag;
    public final ScreenInfo fallback;

    public DeferredTask(ScreenTracker owner, ScreenInfo target, long timestamp, boolean flag, ScreenInfo fallback) {
        this.owner = owner;
        this.target = target;
        this.timestamp = timestamp;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ScreenTracker owner = this.owner;
        ScreenInfo target = this.target;
        owner.setCurrentScreen(target);
        boolean flag = this.flag;
        ScreenTracker.logScreenView(this.owner, this.target, this.timestamp, false, flag);
        zzqu.zzc();
        if (owner.host.config.isFlagEnabled(null, ConfigFlags.SCREEN_CHANGE_FLAG)) {
            ScreenTracker.onScreenChanged(owner, target, this.fallback);
        }
    }
}
