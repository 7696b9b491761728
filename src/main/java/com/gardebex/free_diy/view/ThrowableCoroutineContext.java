/*
 * Coroutine context that carries a Throwable alongside a wrapped context and delegates every
 * CoroutineContext operation to that wrapped context.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function2;

public final class ThrowableCoroutineContext implements kotlin.coroutines.CoroutineContext {
    public final Throwable error;

    public final kotlin.coroutines.CoroutineContext context;

    public ThrowableCoroutineContext(kotlin.coroutines.CoroutineContext context, Throwable th) {
        this.error = th;
        this.context = context;
    }

    /**
     * Folds and lookups see only the wrapped context's elements, since the error is not an
     * Element.
     */
    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return this.context.fold(r, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return this.context.get(key);
    }

    /**
     * minusKey and plus return whatever the wrapped context returns, so their result no longer
     * carries the error; only this wrapper exposes it.
     */
    @Override // kotlin.coroutines.CoroutineContext
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return this.context.plus(other);
    }
}
