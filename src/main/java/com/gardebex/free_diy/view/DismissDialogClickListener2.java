/*
 * Click listener that closes the MaterialDialog it was built with. Both the mode-0 branch and the
 * default branch end in the same dismiss call.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.NewColorActivity;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final int mode;

    public DismissDialogClickListener2(MaterialDialog materialDialog, int mode) {
        this.mode = mode;
        this.dialog = materialDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch, which reads a static flag of
        // NewColorActivity before dismissing.
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                boolean z = NewColorActivity.firstClickHandled;
                this.dialog.dismiss();
                return;
        }
    }
}
