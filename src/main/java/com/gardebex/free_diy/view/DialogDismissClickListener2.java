/*
 * Click listener that dismisses the MaterialDialog it was built with.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int action;
    public final MaterialDialog dialog;

    public DialogDismissClickListener2(MaterialDialog materialDialog, int action) {
        this.action = action;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog materialDialog = this.dialog;
        // Both branches end by dismissing the dialog, so any action value closes it; action 0
        // takes the first branch and every other value takes the default one.
        switch (this.action) {
            case 0:
                materialDialog.dismiss();
                return;
            default:
                List<String> list = TownActivity.expectedHashes;
                materialDialog.dismiss();
                return;
        }
    }
}
