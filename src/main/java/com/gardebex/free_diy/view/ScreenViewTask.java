/*
 * Runnable that records a screen view. It strips screen_name and screen_class from the supplied
 * bundle and filters the remaining parameters under the event name screen_view. The result goes to
 * ScreenTracker.recordScreenChange together with the stored previous screen references and change
 * time.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
    public final ScreenTracker owner;
    public final Bundle params;
    public final ScreenInfo previousScreenNameReference;
    public final ScreenInfo previousScreenClassReference;
    public final long previousScreenChangeTime;

    public ScreenViewTask(ScreenTracker owner, Bundle bundle, ScreenInfo screenNameReference, ScreenInfo screenClassReference, long changeTime) {
        this.owner = owner;
        this.params = bundle;
        this.previousScreenNameReference = screenNameReference;
        this.previousScreenClassReference = screenClassReference;
        this.previousScreenChangeTime = changeTime;
    }

    @Override
    public final void run() {
        Bundle bundle = this.params;
        // The removals change the caller's bundle itself, and doing them first means the filter
        // never sees these two keys.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        ScreenTracker owner = this.owner;
        MeasurementUtils utils = owner.host.utils;
        NullChecks.checkNotNull(utils);
        Bundle filtered = utils.filterEventParams("screen_view", bundle, null, false);
        owner.recordScreenChange(this.previousScreenNameReference, this.previousScreenClassReference, this.previousScreenChangeTime, true, filtered);
    }
}
