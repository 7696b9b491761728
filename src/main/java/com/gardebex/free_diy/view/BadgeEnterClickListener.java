/*
 * Click handler for the enter button of a badge reward dialog. It pushes a result code to the
 * dialog's Rx emitter, claims the reward through the badge's level rules and closes the dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

public final class BadgeEnterClickListener implements View.OnClickListener {

    public final ObservableEmitter emitter;

    public final BadgeCallback host;

    /**
     * Index of the reward passed to claimReward.
     */
    public final int position;

    public final MaterialDialog dialog;

    public BadgeEnterClickListener(ObservableEmitter observableEmitter, BadgeCallback badgeCallback, int i, MaterialDialog materialDialog) {
        this.emitter = observableEmitter;
        this.host = badgeCallback;
        this.position = i;
        this.dialog = materialDialog;
    }

    /**
     * Emits 3 before claiming the reward at position and dismissing the dialog. The emitter is not
     * completed here.
     */
    @Override
    public final void onClick(View view) {
        this.emitter.onNext(3);
        ((LevelRules) this.host.getTask()).claimReward(this.position, false);
        this.dialog.dismiss();
    }
}
