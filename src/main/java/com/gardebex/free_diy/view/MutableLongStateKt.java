/*
 * Static helpers that read and write a Compose MutableLongState either as a boxed object or as a
 * primitive long. The boxed setter takes any Number and stores its long value. The read and write
 * pairs go through getValue and setValue, which use the state's longValue accessors.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class MutableLongStateKt {
    public static final Object getBoxedValue(MutableLongState mutableLongState) {
        return mutableLongState.getValue();
    }

    /**
     * Any Number is narrowed with longValue(), so 2.9 is stored as 2. A non-Number argument throws
     * ClassCastException.
     */
    public static final void setBoxedValue(MutableLongState mutableLongState, Object obj) {
        mutableLongState.setValue(((Number) obj).longValue());
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "longValue")
    public static final Long getValue(MutableLongState mutableLongState) {
        return mutableLongState.getLongValue();
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "longValue")
    public static final void setValue(MutableLongState mutableLongState, long value) {
        mutableLongState.setLongValue(value);
    }

    /**
     * Unboxes the Long returned by getValue.
     */
    public static final long readLongValue(MutableLongState mutableLongState) {
        return getValue(mutableLongState);
    }

    public static final void writeLongValue(MutableLongState mutableLongState, long value) {
        setValue(mutableLongState, value);
    }
}
