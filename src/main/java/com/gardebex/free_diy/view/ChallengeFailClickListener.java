/*
 * Click handler used on a dialog in NewColorActivity. It logs an analytics event, dismisses the
 * dialog, and, if the activity's presenter exposes a lock function manager, opens a reward dialog.
 * The AdDismissListener given to that dialog is bound to the same activity and challengeId, so it
 * handles what happens after the reward dialog closes.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.NoWatchConfigure;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

public final class ChallengeFailClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final NewColorActivity activity;
    public final int challengeId;

    public ChallengeFailClickListener(MaterialDialog materialDialog, NewColorActivity newColorActivity, int challengeId) {
        this.dialog = materialDialog;
        this.activity = newColorActivity;
        this.challengeId = challengeId;
    }

    @Override
    public final void onClick(View view) {
        boolean firstClickHandled = NewColorActivity.firstClickHandled;
        NewColorActivity this$0 = this.activity;
        Analytics.logEvent("monthChallenge_fail_popup", "60s");
        // The first dialog closes before any reward dialog opens, so the two are never on screen
        // together.
        this.dialog.dismiss();
        NewColorPresenter mPresenter = this$0.presenter;
        // If the presenter or its lock function manager is missing, the click only logs the event
        // and dismisses the dialog.
        if (mPresenter != null) {
            LockFunctionManager lockFunctionManager = mPresenter.getLockFunctionManager();
            if (lockFunctionManager != null) {
                // challengeId is passed on here so the listener knows which challenge the reward
                // belongs to.
                AdDismissListener dismissListener = new AdDismissListener(this$0, this.challengeId);
                LockRewardHelperKt.showOtherRewardDialog(lockFunctionManager, new NoWatchConfigure(), dismissListener);
            }
        }
    }
}
