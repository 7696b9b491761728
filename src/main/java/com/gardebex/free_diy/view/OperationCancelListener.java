package com.gardebex.free_diy.view;

import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

/**
 * Cancellation listener that forwards a cancel signal to the held special-effects operation; the
 * field must hold a SpecialEffectsController.Operation or onCancel throws.
 */
public final class OperationCancelListener implements MarkerInterface4, CancellationSignal.OnCancelListener {
    public final Object operation;

    public OperationCancelListener(Object obj) {
        this.operation = obj;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Operation.a was the shrunk cancel lambda; fragment 1.8's cancel takes the operation's
        // container, which is the parent of the fragment's view.
        SpecialEffectsController.Operation op = (SpecialEffectsController.Operation) this.operation;
        op.cancel((ViewGroup) op.getFragment().requireView().getParent());
    }
}
