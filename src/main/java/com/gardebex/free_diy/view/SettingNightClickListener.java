/*
 * Handles a tap on a night option in NightModeSelectActivity. If the mode is not already 2, it
 * logs the tap, switches the theme to night mode 2 and, 100 ms later, hands 2 back to the activity
 * on the main thread.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class SettingNightClickListener implements View.OnClickListener {
    public final NightModeSelectActivity activity;
    public final int mode;

    public SettingNightClickListener(NightModeSelectActivity nightModeSelectActivity, int i) {
        this.activity = nightModeSelectActivity;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 2) {
            AndroidLogger.logDebug("night mode is Select");
            Analytics.logEvent("night_setting");
            ThemeUtils.setNightMode(2, this.activity);
            // Observable.timer fires on RxJava's computation scheduler, so TimerTickConsumer runs
            // there before observeOn moves the second step to the main thread.
            Observable.timer(100L, TimeUnit.MILLISECONDS).doOnNext(new TimerTickConsumer()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new InvitedResultConsumer(this.activity, 2)).subscribe();
        }
    }
}
