package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

/**
 * Confirm button of the returning-user dialog: closes the dialog and emits 1, the value the next
 * step (RetryOrInviteFunction kind 0) takes as "go on with this account". The 1/0 pairing with
 * CancelEmitterClickListener is assumed from that step.
 */
public final class ConfirmEmitterClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialDialog dialog;
    public final ObservableEmitter emitter;

    public ConfirmEmitterClickListener(int kind, MaterialDialog dialog, ObservableEmitter emitter) {
        this.kind = kind;
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        emitter.onNext(1);
        emitter.onComplete();
    }
}
