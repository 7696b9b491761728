package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

/**
 * The month challenge's failed dialog once every retry is used (it offers only exit): closes the
 * dialog and leaves the picture through exitToSaveFlow, which saves the challenge and the artwork
 * first.
 */
public final class ChallengeFailedExitClick implements View.OnClickListener {
    public final NewColorActivity activity;
    public final MaterialDialog dialog;

    public ChallengeFailedExitClick(NewColorActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.exitToSaveFlow();
    }
}
