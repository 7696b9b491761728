/*
 * Flow collector that fails on every emit by rethrowing the throwable it was built with, checked
 * exceptions included, so no value is ever accepted.
 */
package com.gardebex.free_diy.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector2 implements FlowEmitter<Object> {
    public final Throwable throwable;

    public ThrowingCollector2(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        try {
            throw this.throwable;
        } catch (Throwable th) {
            // sneakyRethrow never returns, and the throw here only satisfies the compiler.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}
