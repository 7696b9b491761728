package com.gardebex.free_diy.view;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * Stands in for DialogFragment's own dismiss runnable: it hands the fragment's dialog to the
 * fragment's onDismiss, holding the fragment only weakly, like BaseDialogFragment's listeners.
 */
public final class DialogDismissRunnable implements Runnable {
    public final WeakReference<DialogFragment> fragmentRef;

    public DialogDismissRunnable(DialogFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public final void run() {
        DialogFragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                fragment.onDismiss(dialog);
            }
        }
    }
}
