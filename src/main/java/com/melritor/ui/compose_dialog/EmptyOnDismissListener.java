/*
 * Shared stateless dismiss listener whose onDismiss ignores the dialog, for callers that must pass
 * some listener.
 */
package com.melritor.ui.compose_dialog;

import android.content.DialogInterface;

public final class EmptyOnDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyOnDismissListener INSTANCE = new EmptyOnDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
