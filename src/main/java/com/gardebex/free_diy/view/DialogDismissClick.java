package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Cancel button of a dialog: closes it.
 */
public final class DialogDismissClick implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final int type;

    public DialogDismissClick(MaterialDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
