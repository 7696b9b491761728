/*
 * Runs a stored Kotlin function each time the dialog it listens to is dismissed.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class CallbackDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor; a null value is not rejected there but reaches the check in
     * onDismiss.
     */
    public final Function0 callback;

    public CallbackDismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 function0 = this.callback;
        Intrinsics.checkNotNull(function0, "$onDismiss");
        function0.invoke();
    }
}
