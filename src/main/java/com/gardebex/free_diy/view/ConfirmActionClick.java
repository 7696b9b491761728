package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.functions.Action;

/**
 * Confirm button of a confirm dialog: closes the dialog, then runs the confirmed action.
 */
public final class ConfirmActionClick implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final Action action;

    public ConfirmActionClick(MaterialDialog dialog, Action action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        try {
            action.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
