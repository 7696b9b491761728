/*
 * Binds the premium logo and two title views for the colour-unlock error dialog, on top of the
 * pic-unlock and error bindings. Construction runs the chain from the base outward, and unbind
 * clears this level's fields before passing up, so each level is bound and released once.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.ViewFinder;

public class NewErrorLockDialogWithColorUnLock_ViewBinding extends NewErrorLockDialogWithPicUnLock_ViewBinding {
    public NewErrorLockDialogWithColorUnLock colorUnLockDialog;

    @UiThread
    public NewErrorLockDialogWithColorUnLock_ViewBinding(NewErrorLockDialogWithColorUnLock colorUnLockDialog, View source) {
        // The parent bindings run first, so mSure, mGo and the button listeners are set before
        // these fields.
        super(colorUnLockDialog, source);
        this.colorUnLockDialog = colorUnLockDialog;

        colorUnLockDialog.mPremiumLogo = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
        colorUnLockDialog.mTitle1 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
        colorUnLockDialog.mTitle2 = ViewFinder.findRequiredViewAsType(source, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        NewErrorLockDialogWithColorUnLock colorUnLockDialog = this.colorUnLockDialog;
        // A second unbind throws because the dialog reference is cleared on the first.
        if (colorUnLockDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.colorUnLockDialog = null;


        // Nulling these fields drops the dialog's references to the layout's views.
        colorUnLockDialog.mPremiumLogo = null;
        colorUnLockDialog.mTitle1 = null;
        colorUnLockDialog.mTitle2 = null;

        // Called last, so the parent bindings clear their own fields and listeners after this
        // level.
        super.unbind();
    }
}
