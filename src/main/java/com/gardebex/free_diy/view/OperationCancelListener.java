package com.gardebex.free_diy.view;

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
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.operation);
    }
}
