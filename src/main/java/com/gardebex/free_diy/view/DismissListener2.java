package com.gardebex.free_diy.view;

import android.content.DialogInterface;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final Invokable callback;

    public DismissListener2(Invokable callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Invokable function0 = this.callback;
        // A null callback throws here, not at construction.
        ParamChecks.checkNotNull(function0, "$onDismiss");
        function0.invoke();
    }
}
