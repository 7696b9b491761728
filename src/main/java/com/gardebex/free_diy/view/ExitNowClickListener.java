/*
 * Handles the exit-now button of a monthly challenge popup. It logs an analytics event, dismisses
 * the dialog and, when the activity's presenter has a lock function manager, shows another reward
 * dialog. That dialog uses a NoWatchConfigure and an AdDismissListener that carries the activity
 * and monthIndex, so the month can be acted on after the ad flow.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.NoWatchConfigure;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

public final class ExitNowClickListener implements View.OnClickListener {

    public final MaterialDialog dialog;

    public final NewColorActivity activity;

    public final int monthIndex;

    public ExitNowClickListener(MaterialDialog materialDialog, NewColorActivity newColorActivity, int i) {
        this.dialog = materialDialog;
        this.activity = newColorActivity;
        this.monthIndex = i;
    }

    @Override

    public final void onClick(View view) {
        NewColorPresenter newColorPresenter;
        NewColorActivity newColorActivity = this.activity;
        // Throws if the captured activity is null, before anything is logged or dismissed.
        Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
        AnalyticsEvents.logEvent("monthChallenge_exitNow_popup", "60s");
        // The popup is dismissed first, so it closes whether or not a reward dialog follows.
        this.dialog.dismiss();
        NewColorPresenter currentPresenter = newColorActivity.presenter;
        LockFunctionManager lockFunctionManager = null;
        // With no presenter, or a presenter without a lock manager, the click only logs the event
        // and closes the popup.
        if (currentPresenter != null) {
            newColorPresenter = currentPresenter;
        } else {
            newColorPresenter = null;
        }
        if (newColorPresenter != null) {
            lockFunctionManager = newColorPresenter.getLockFunctionManager();
        }
        if (lockFunctionManager != null) {
            AdDismissListener callback = new AdDismissListener(newColorActivity, this.monthIndex);
            NoWatchConfigure configWatch = new NoWatchConfigure();
            LockRewardHelperKt.showOtherRewardDialog(lockFunctionManager, configWatch, callback);
        }
    }
}
