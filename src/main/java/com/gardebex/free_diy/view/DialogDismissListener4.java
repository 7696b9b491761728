/*
 * Click listener that closes a MaterialDialog. Every value of type, including ones other than 0
 * and 1, ends by dismissing the dialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.LoginTransferActivity;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final int type;
    public final MaterialDialog dialog;
    public DialogDismissListener4(MaterialDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final MaterialDialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // Type 1 reads LoginTransferActivity.DEFAULT_STATUS into a local before
                // dismissing, and the local is not used after that.
                int status = LoginTransferActivity.DEFAULT_STATUS;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
