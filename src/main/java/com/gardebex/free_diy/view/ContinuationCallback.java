/*
 * Bridges a callback to a coroutine: onResult resumes the stored continuation with the result only
 * while continuation.o() returns false, and otherwise drops the result.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationCallback<T> implements ResultListener {
    public final CancellableContinuationImpl continuation;

    public ContinuationCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        CancellableContinuationImpl continuation = this.continuation;
        if (!continuation.o()) {
            continuation.resumeWith(result);
        }
    }
}
