package com.gardebex.free_diy.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

/**
 * Back key on the month challenge's failed dialog once every retry is used. The dialog is not cancelable, so back reaches only this listener; the first back press
 * (auto-repeats are ignored) closes the dialog and leaves the picture through exitToSaveFlow,
 * which saves the challenge and the artwork first. Every back key event is consumed.
 */
public final class ChallengeFailedExitBackListener implements DialogInterface.OnKeyListener {
    public final NewColorActivity activity;
    public final MaterialDialog dialog;

    public ChallengeFailedExitBackListener(NewColorActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
            dialog.dismiss();
            activity.exitToSaveFlow();
        }
        return true;
    }
}
