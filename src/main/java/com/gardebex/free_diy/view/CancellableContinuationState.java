/*
 * Builds an exceptionally completed state for a cancelled continuation, with an atomic _resumed
 * flag.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuationState extends kotlinx.coroutines.CompletedExceptionally {
    /**
     * The updater finds _resumed by name, so the field must keep that name and stay a volatile
     * int.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationState.class, "_resumed");
    private volatile int _resumed = 0;

    public CancellableContinuationState(final CancellableContinuationImpl cancellableContinuationImpl, Throwable th, boolean z) {
        // A null cause is replaced by a CancellationException naming the continuation.
        super(th == null ? new CancellationException("Continuation " + cancellableContinuationImpl + " was cancelled normally") : th, z);
    }
}
