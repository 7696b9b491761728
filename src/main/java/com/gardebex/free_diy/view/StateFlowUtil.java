/*
 * Helpers for state holders. createStateFlow wraps a value in a StateFlowImpl, and update applies
 * a function to a ValueReference inside a compare-and-set retry loop.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowUtil {
    public static final RehashMode NONE_STATE = new RehashMode("NONE", 1);
    public static final RehashMode PENDING_STATE = new RehashMode("PENDING", 1);

    public static final StateFlowImpl createStateFlow(Object obj) {
        if (obj == null) {
            // A null is stored as a marker object, so the flow never starts with a raw null.
            obj = NullSymbols.NULL_MARKER;
        }
        return new StateFlowImpl(obj);
    }

    public static final <T> void update(ValueReference<T> valueReference, Function1<? super T, ? extends T> function1) {
        Object value;
        do {
            // function1 may run several times if another writer changes the value between the read
            // and the set.
            value = valueReference.getValue();
        } while (!valueReference.compareAndSet((T) value, function1.invoke((T) value)));
    }
}
