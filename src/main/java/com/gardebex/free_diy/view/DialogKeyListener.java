/*
 * Key listener for a BaseDialogFragment's dialog that consumes back and escape keys. It dismisses
 * the fragment only when dismissAllowed is set.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.melritor.base.BaseDialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;

    public DialogKeyListener(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        baseDialogFragment.getClass();
        // back or escape key
        if (i != 4 && i != 111) {
            // Returning false leaves other keys to the dialog's normal handling.
            return false;
        }
        if (baseDialogFragment.dismissAllowed) {
            baseDialogFragment.dismiss();
        }
        // Returns true even when dismissal is blocked, so the key is swallowed and the dialog
        // stays open.
        return true;
    }
}
