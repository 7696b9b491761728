package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

/**
 * Cancel button of the returning-user dialog: closes the dialog and emits 0, so the next step
 * passes the value on without querying invite tasks.
 */
public final class CancelEmitterClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final ObservableEmitter emitter;
    public final int kind;

    public CancelEmitterClickListener(MaterialDialog dialog, ObservableEmitter emitter, int kind) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        emitter.onNext(0);
        emitter.onComplete();
    }
}
