/*
 * DialogFragment that returns a preset AlertDialog when one is assigned, otherwise builds and
 * caches an empty one, and forwards cancellation to an optional listener.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressDialogFragment extends DialogFragment {
    /**
     * When set before onCreateDialog runs, it is returned as is and the fragment's show setting is
     * left alone.
     */
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Fallback dialog, created once and reused on later calls.
     */
    @Nullable
    public AlertDialog cachedDialog;

    public ProgressDialogFragment() {}

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // With no listener set, cancellation is ignored here.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        // On the fallback path the fragment no longer shows the dialog itself, so showing it is
        // left to the caller.
        setShowsDialog(false);
        if (this.cachedDialog == null) {
            Activity activity = getActivity();
            // Throws if the fragment is not attached to an activity.
            com.google.android.gms.common.internal.Preconditions.checkNotNull(activity);
            this.cachedDialog = new AlertDialog.Builder(activity).create();
        }
        AlertDialog alertDialog2 = this.cachedDialog;
        return alertDialog2;
    }

    /**
     * The int argument is not stored.
     */
    public ProgressDialogFragment(int i) {}
}
