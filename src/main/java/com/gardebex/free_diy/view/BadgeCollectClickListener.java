/*
 * Click handler for the collect button of a badge notification dialog. In order, it emits 2 to the
 * observable, logs a collect analytics event, casts the host's task to LevelRules to claim the
 * reward at the stored position, and then dismisses the dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

public final class BadgeCollectClickListener implements View.OnClickListener {
    public final ObservableEmitter emitter;
    public final BadgeCallback host;
    public final MaterialDialog dialog;
    public final int position;

    public BadgeCollectClickListener(ObservableEmitter emitter, BadgeCallback host, int position, MaterialDialog dialog) {
        this.emitter = emitter;
        this.host = host;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        emitter.onNext(2);
        Analytics.logEvent("badge_notification_collect", "collect");
        ((LevelRules) host.getTask()).claimReward(position, false);
        dialog.dismiss();
    }
}
