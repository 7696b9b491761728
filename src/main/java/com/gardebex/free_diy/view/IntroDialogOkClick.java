package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * OK button of the intro dialog: closes it (with a countdown the button is only enabled once the
 * countdown has ended).
 */
public final class IntroDialogOkClick implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final boolean countDown;

    public IntroDialogOkClick(MaterialDialog dialog, boolean countDown) {
        this.dialog = dialog;
        this.countDown = countDown;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
