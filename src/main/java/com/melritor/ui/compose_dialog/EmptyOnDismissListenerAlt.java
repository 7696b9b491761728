/*
 * Second shared stateless dismiss listener with an empty onDismiss, usable wherever a do-nothing
 * listener is required.
 */
package com.melritor.ui.compose_dialog;

import android.content.DialogInterface;

public final class EmptyOnDismissListenerAlt implements DialogInterface.OnDismissListener {

    public static final EmptyOnDismissListenerAlt INSTANCE = new EmptyOnDismissListenerAlt();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
