/*
 * Adds the optional premium-button lookup to the error dialog binding, and clears it on unbind
 * before the parent bindings release the confirm and close buttons.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewErrorLockDialogWithPicUnLock_ViewBinding extends NewErrorLockDialog_ViewBinding {
    public NewErrorLockDialogWithPicUnLock picUnLockDialog;

    @UiThread
    public NewErrorLockDialogWithPicUnLock_ViewBinding(NewErrorLockDialogWithPicUnLock picUnLockDialog, View source) {
        super(picUnLockDialog, source);
        this.picUnLockDialog = picUnLockDialog;

        // An optional lookup, so mGo stays null when the layout lacks go_premium instead of
        // failing the bind.
        picUnLockDialog.mGo = ViewFinder.findOptionalViewAsType(source, R.id.go_premium, "field 'mGo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewErrorLockDialogWithPicUnLock picUnLockDialog = this.picUnLockDialog;
        // A second unbind throws, since the dialog reference is nulled on the first.
        if (picUnLockDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.picUnLockDialog = null;


        picUnLockDialog.mGo = null;

        super.unbind();
    }
}
