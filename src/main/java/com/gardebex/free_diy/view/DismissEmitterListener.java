/*
 * On dialog dismissal, sends -1 to the wrapped RxJava emitter and then completes it, so a
 * subscriber sees exactly one -1 value followed by completion.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import io.reactivex.ObservableEmitter;

public final class DismissEmitterListener implements DialogInterface.OnDismissListener {
    public final ObservableEmitter emitter;

    public DismissEmitterListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.emitter.onNext(-1);
        this.emitter.onComplete();
    }
}
