package com.gardebex.free_diy.view;

import android.app.Activity;

import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.ui.dialog.BackAppDialog;

import io.reactivex.functions.Consumer;

/**
 * Closes the cover dialog of the return ad and shows the interstitial on the screen the user came
 * back to.
 */
public final class BackAdDialogConsumer implements Consumer<Object> {
    public final CommonAdUmManager adManager;
    public final Activity activity;
    public final BackAppDialog dialog;

    public BackAdDialogConsumer(CommonAdUmManager adManager, Activity activity, BackAppDialog dialog) {
        this.adManager = adManager;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object tick) {
        dialog.c();
        if (!activity.isFinishing()) {
            adManager.showInterstitialAd(activity);
        }
    }
}
