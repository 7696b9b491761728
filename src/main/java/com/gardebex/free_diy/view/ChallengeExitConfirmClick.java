package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The month challenge's exit-now dialog, exit button (the other button, ExitNowClickListener, buys
 * 60 s): closes the dialog and leaves the picture through exitToSaveFlow, which saves the
 * challenge and the artwork first.
 */
public final class ChallengeExitConfirmClick implements View.OnClickListener {
    public final NewColorActivity activity;
    public final MaterialDialog dialog;
    public final int retryTimes;

    public ChallengeExitConfirmClick(NewColorActivity activity, MaterialDialog dialog, int retryTimes) {
        this.activity = activity;
        this.dialog = dialog;
        this.retryTimes = retryTimes;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsEvents.logEvent("monthChallenge_exitNow_popup", "exit");
        dialog.dismiss();
        activity.exitToSaveFlow();
    }
}
