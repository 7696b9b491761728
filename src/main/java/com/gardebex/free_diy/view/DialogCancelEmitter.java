/*
 * Turns a dialog cancel into a single emission on an RxJava stream: the dialog is dismissed, the
 * value 2 is emitted, and the stream completes.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;

public final class DialogCancelEmitter implements DialogInterface.OnCancelListener {
    public final MaterialDialog dialog;
    public final ObservableEmitter<Integer> emitter;

    public DialogCancelEmitter(MaterialDialog dialog, ObservableEmitter<Integer> emitter) {
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        this.emitter.onNext(Integer.valueOf(2));
        // Must come after onNext, because an emitter drops values pushed once it has completed.
        this.emitter.onComplete();
    }
}
