package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Claim button of the invited-bonus dialog: closes the dialog (its dismiss listener carries on the
 * caller's flow).
 */
public final class DismissCallback implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final int kind;

    public DismissCallback(FragmentActivity activity, MaterialDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
