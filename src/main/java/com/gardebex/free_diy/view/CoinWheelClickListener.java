/*
 * Click handler that logs a "coin_wheel" analytics event, dismisses the current dialog and opens
 * the lucky-wheel dialog through DailyBonusActivity. The stored RxJava emitter is passed to a
 * dismiss listener on that wheel dialog, tying the emitter to the wheel dialog's closing.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.DailyBonusActivity;

import io.reactivex.ObservableEmitter;

public final class CoinWheelClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ObservableEmitter emitter;
    public final LockFunctionManager lockManager;
    public final MaterialDialog dialog;

    public CoinWheelClickListener(Activity activity, MaterialDialog materialDialog, LockFunctionManager lockFunctionManager, ObservableEmitter observableEmitter) {
        this.dialog = materialDialog;
        this.activity = activity;
        this.lockManager = lockFunctionManager;
        this.emitter = observableEmitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsEvents.logEvent("coin_wheel");
        // The current dialog is dismissed before the wheel opens, so the two dialogs are not shown
        // together.
        this.dialog.dismiss();
        Dialog showWheelLuckyDialog = DailyBonusActivity.showWheelLuckyDialog(this.activity, this.lockManager);
        // showWheelLuckyDialog may return null; in that case no dismiss listener is attached and
        // the emitter is not passed on here.
        if (showWheelLuckyDialog != null) {
            showWheelLuckyDialog.setOnDismissListener(new DismissEmitterListener(this.emitter));
        }
    }
}
