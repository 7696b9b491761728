/*
 * Resumes a cancellable continuation with Unit when a cancellation is reported, ignoring the
 * cause.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer extends CancelHandler {
    public final CancellableContinuationImpl continuation;

    public ContinuationResumer(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
    }

    @Override
    public final Object invoke(Object value) {
        onCancellation((Throwable) value);
        return Unit.INSTANCE;
    }
}
