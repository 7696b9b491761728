/*
 * Closes the MaterialDialog it was built with when the bound view is clicked. The kind value only
 * selects a switch branch. Every branch ends in dismiss, for kinds 0 to 3 and for any other value
 * through default, so no kind leaves the dialog open.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.kt_activity.NewPostActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialDialog dialog;

    public DismissDialogClickListener(MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        switch(this.kind) {
        case 0:
            {
                int flag = FAQDetailActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
        case 1:
            dialog.dismiss();
            return;
        case 2:
            {
                int flag = NewPostActivity.INIT_FLAG;
                dialog.dismiss();
                return;
            }
        case 3:
            dialog.dismiss();
            return;
        default:
            dialog.dismiss();
            return;
        }
    }
}
