package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

/**
 * Every action dismisses the dialog. Actions other than 0 first read a static field of an activity
 * class.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final MaterialDialog dialog;

    public DialogDismissListener(MaterialDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 only dismisses and action 1 reads NewAchieveActivity. Any other value reads
        // TownActivity.
        switch (action) {
            case 1: {
                // Reading the static field makes sure the activity class is initialized
                int code = NewAchieveActivity.defaultCode;
                dialog.dismiss();
                break;
            }
            case 0:
                dialog.dismiss();
                break;
            default: {
                // Reading the static field makes sure the activity class is initialized
                List<String> hashes = TownActivity.expectedHashes;
                dialog.dismiss();
                break;
            }
        }
    }
}
