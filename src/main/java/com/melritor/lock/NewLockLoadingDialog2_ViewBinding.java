/*
 * Binds the message, premium logo and two title views for the colour-config loading dialog, on top
 * of the loading dialog binding. unbind nulls these four fields, then defers to the parent so the
 * whole chain is released once.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class NewLockLoadingDialog2_ViewBinding extends NewLockLoadingDialog_ViewBinding {
    public NewLockLoadingDialog2 loadingDialog2;

    @UiThread
    public NewLockLoadingDialog2_ViewBinding(NewLockLoadingDialog2 loadingDialog2, View source) {
        // The parent binding runs first, so the inherited fields and button listeners exist before
        // these four are set.
        super(loadingDialog2, source);
        this.loadingDialog2 = loadingDialog2;

        loadingDialog2.mMsg = ViewFinder.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
        loadingDialog2.mPremiumLogo = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
        loadingDialog2.mTitle1 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
        loadingDialog2.mTitle2 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        NewLockLoadingDialog2 loadingDialog2 = this.loadingDialog2;
        // A second unbind throws because loadingDialog2 is nulled on the first.
        if (loadingDialog2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.loadingDialog2 = null;


        // Nulling these drops the dialog's references to the layout's views before the parent
        // clears its own.
        loadingDialog2.mMsg = null;
        loadingDialog2.mPremiumLogo = null;
        loadingDialog2.mTitle1 = null;
        loadingDialog2.mTitle2 = null;

        super.unbind();
    }
}
