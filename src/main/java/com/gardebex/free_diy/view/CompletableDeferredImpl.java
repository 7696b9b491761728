/*
 * Extends the coroutine JobSupport so that a failure can be recorded through handleError and a
 * result awaited through awaitSuspend, each forwarding to an inherited method.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.JobSupport;

public final class CompletableDeferredImpl<T> extends JobSupport implements ResultHandler<T> {

    public CompletableDeferredImpl(boolean z) {
        super(z);
    }

    @Override
    public final boolean handleError(Throwable th) {
        // Wraps th in an ExceptionalResult with a false flag and returns whatever Z reports for
        // it.
        return Z(new ExceptionalResult(th, false));
    }

    @Override
    public final Object awaitSuspend(Continuation<? super T> continuation) {
        Object result = z(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
