/*
 * Click handler that closes the given dialog and then opens the default reward dialog through
 * LockRewardHelperKt, passing a fresh LockCallback that wraps the activity and the Rx emitter.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;

import io.reactivex.ObservableEmitter;

public final class LockDialogClickListener implements View.OnClickListener {
    /**
     * All four references are fixed at construction; the listener keeps the activity and the
     * emitter reachable for as long as it is attached.
     */
    public final MaterialDialog dialog;
    public final LockFunctionManager lockManager;
    public final Activity activity;
    public final ObservableEmitter emitter;

    public LockDialogClickListener(Activity activity, MaterialDialog materialDialog, LockFunctionManager lockFunctionManager, ObservableEmitter observableEmitter) {
        this.dialog = materialDialog;
        this.lockManager = lockFunctionManager;
        this.activity = activity;
        this.emitter = observableEmitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        LockCallback lockCallback = new LockCallback(this.activity, this.emitter);
        // Each click builds a new LockCallback, so a repeated click starts another reward dialog
        // with its own callback.
        LockRewardHelperKt.showDefaultRewardDialog(this.lockManager, lockCallback);
    }
}
