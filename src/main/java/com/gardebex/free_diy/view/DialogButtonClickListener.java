package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Click on the loading dialog's cancel button: closes the dialog, whose dismiss listener stops
 * the work still running.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final ShareLoadingDialog dialog;
    public final int kind;

    public DialogButtonClickListener(ShareLoadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
