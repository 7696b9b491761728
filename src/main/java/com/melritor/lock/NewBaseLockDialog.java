/*
 * Base for lock dialogs: subclasses supply the layout and set up their views in initViews, while
 * this class holds the context, dialog view, view binding and hosting fragment until release.
 */
package com.melritor.lock;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.CustomDialog;

public abstract class NewBaseLockDialog {

    public Context context;

    public CustomDialog view;

    public Unbinder unbinder;

    public DialogFragment dialogFragment;

    public abstract void initViews();

    public abstract int getLayoutId();

    /**
     * The default confirm action does nothing; subclasses override it to notify a callback.
     */
    public void onSure() {
    }

    public int getDialogWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    public int getDialogHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
    }

    /**
     * Unbinds first, so unbinder must be set; calling release twice reaches unbind again, which
     * the bindings here reject with IllegalStateException.
     */
    public void release() {
        unbinder.unbind();
        view = null;
        context = null;
        dialogFragment = null;
    }
}
