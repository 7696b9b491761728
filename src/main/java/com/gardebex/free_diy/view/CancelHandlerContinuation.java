/*
 * Wraps a Kotlin function as a cancellation handler, and both invoke and onCancellation pass the
 * cause straight to it.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerContinuation extends CancelHandler {

    public final Function1<Throwable, Unit> handler;

    public CancelHandlerContinuation(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final Object invoke(Object cause) {
        // The argument is cast to Throwable, so a non-Throwable cause throws ClassCastException,
        // while null passes through to the handler.
        this.onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }
}
