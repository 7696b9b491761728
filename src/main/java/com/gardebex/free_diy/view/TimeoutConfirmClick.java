package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.LoginTransferActivity;

/**
 * Confirm button of the transfer timeout dialog: closes it.
 */
public final class TimeoutConfirmClick implements View.OnClickListener {
    public final LoginTransferActivity activity;
    public final int type;

    public TimeoutConfirmClick(LoginTransferActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.dismissDialog();
    }
}
