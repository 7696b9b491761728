package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The light option of the night mode screen; the twin of SettingNightClickListener for mode 1.
 */
public final class SettingLightClickListener implements View.OnClickListener {
    public final NightModeSelectActivity activity;
    public final int mode;

    public SettingLightClickListener(NightModeSelectActivity nightModeSelectActivity, int i) {
        this.activity = nightModeSelectActivity;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        // Selecting mode 1 again does nothing; any other mode switches to 1.
        if (this.mode != 1) {
            AndroidLogger.logDebug("night mode is Select");
            Analytics.logEvent("night_setting");
            ThemeUtils.setNightMode(1, this.activity);
            Observable.timer(100L, TimeUnit.MILLISECONDS).doOnNext(new TimerTickConsumer()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new InvitedResultConsumer(this.activity, 2)).subscribe();
        }
    }
}
