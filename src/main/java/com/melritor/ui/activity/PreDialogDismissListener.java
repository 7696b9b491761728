/*
 * Dialog event listener that forwards each event to PreActivity.dismissDialog, so the activity's
 * dialog is closed and its reference cleared if it is showing.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.DialogEventListener;

public final class PreDialogDismissListener implements DialogEventListener {
    public final PreActivity activity;

    public PreDialogDismissListener(PreActivity activitySlot) {
        this.activity = activitySlot;
    }

    @Override
    public final void onEvent() {
        this.activity.dismissDialog();
    }
}
