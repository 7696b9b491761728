/*
 * Flow emitter whose emit throws a NullPointerException for any value and never returns normally.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;

public final class ThrowingCollector<T> implements FlowEmitter {
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        throw null;
    }
}
