/*
 * Adds the message view lookup to the loading dialog binding, and clears it on unbind before the
 * parent bindings release their own fields and listeners.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class NewLockLoadingDialog1_ViewBinding extends NewLockLoadingDialog_ViewBinding {
    public NewLockLoadingDialog1 loadingDialog1;

    @UiThread
    public NewLockLoadingDialog1_ViewBinding(NewLockLoadingDialog1 loadingDialog1, View source) {
        super(loadingDialog1, source);
        this.loadingDialog1 = loadingDialog1;

        loadingDialog1.mMsg = ViewFinder.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        NewLockLoadingDialog1 loadingDialog1 = this.loadingDialog1;
        // A second unbind throws, since loadingDialog1 is nulled on the first.
        if (loadingDialog1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.loadingDialog1 = null;


        // Cleared before super.unbind, so this level is released first.
        loadingDialog1.mMsg = null;

        super.unbind();
    }
}
