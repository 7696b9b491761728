/*
 * Click listener that dismisses the MaterialDialog it was built with, whichever view was clicked.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int type;
    public final MaterialDialog dialog;

    public DialogDismissListener2(MaterialDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        // All three branches dismiss the same dialog, so type never changes what a click does.
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
