/*
 * Dialog action callback that calls PreActivity.dismissDialog, which acts only when a dialog
 * exists and is showing.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.DialogActionCallback;

public final class PreDialogDismissCallback implements DialogActionCallback {
    public final PreActivity activity;

    public PreDialogDismissCallback(PreActivity activitySlot) {
        this.activity = activitySlot;
    }

    @Override
    public final void onAction() {
        this.activity.dismissDialog();
    }
}
