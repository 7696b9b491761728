package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

/**
 * One answer of the leave-reason survey: the answer's position (1 for the first option, the
 * survey's children start at index 2) is logged beside "leave_show", then the dialog closes and
 * the screen leaves as the back button would.
 */
public final class LeaveReasonItemClick implements View.OnClickListener {
    public final NewColorActivity activity;
    public final MaterialDialog dialog;
    public final int index;

    public LeaveReasonItemClick(NewColorActivity activity, MaterialDialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The event name "leave_reason" is a guess, after the survey's "leave_show".
        AnalyticsEvents.logEventValue("leave_reason", String.valueOf(index - 1));
        dialog.dismiss();
        activity.exitToSaveFlow();
    }
}
