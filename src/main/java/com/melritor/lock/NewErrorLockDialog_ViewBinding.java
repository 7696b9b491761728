/*
 * Binds the error dialog's confirm button as a TextView field, on top of the base binding that
 * already wires the same view's click to onSure.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewErrorLockDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
    public NewErrorLockDialog errorDialog;

    @UiThread
    public NewErrorLockDialog_ViewBinding(NewErrorLockDialog errorDialog, View source) {
        super(errorDialog, source);
        this.errorDialog = errorDialog;

        // Same id as the base binding's sureView, so mSure and sureView are one view.
        errorDialog.mSure = ViewFinder.findRequiredViewAsType(source, R.id.jigsaw_sure, "field 'mSure'", TextView.class);
    }

    @Override
    public void unbind() {
        NewErrorLockDialog errorDialog = this.errorDialog;
        // A repeated unbind throws because errorDialog is nulled on the first.
        if (errorDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.errorDialog = null;


        // Cleared before super.unbind removes the click listeners.
        errorDialog.mSure = null;

        super.unbind();
    }
}
