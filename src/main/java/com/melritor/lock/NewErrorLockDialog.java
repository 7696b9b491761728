/*
 * Error variant of the lock dialog whose confirm button reports onErrorConfirmed to the callback
 * of a hosting NewLockDialogFragment.
 */
package com.melritor.lock;

import android.widget.TextView;

import com.no.color.cn.R;
import com.melritor.ui.view.ArtWorkTouchListener;

public class NewErrorLockDialog extends NewBaseLockDialog {

    /**
     * Set by NewErrorLockDialog_ViewBinding to the same jigsaw_sure view that the base binding
     * wires to onSure.
     */
    public TextView mSure;

    @Override
    public void onSure() {
        // Any other host, or a null callback, makes confirm a no-op.
        if (dialogFragment instanceof NewLockDialogFragment) {
            NewLockDialogFragment dialogFragment = (NewLockDialogFragment) this.dialogFragment;
            if (dialogFragment.getCallback() != null) {
                dialogFragment.getCallback().onErrorConfirmed();
            }
        }
    }

    @Override
    public void initViews() {
        // Needs the binding to have run, since mSure is read here.
        mSure.setOnTouchListener(new ArtWorkTouchListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.jigsaw_ad_dalog_error;
    }
}
