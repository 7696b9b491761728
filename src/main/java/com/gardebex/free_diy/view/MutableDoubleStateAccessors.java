/*
 * Static bridges between a Compose MutableDoubleState's primitive doubleValue and its boxed value
 * property. The getters wrap the primitive in a Double, and the setter turns any Number into a
 * double before storing it.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class MutableDoubleStateAccessors {
    @AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
    public static Double getBoxedDoubleValue(MutableDoubleState mutableDoubleState) {
        return Double.valueOf(mutableDoubleState.getDoubleValue());
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
    public static void setBoxedDoubleValue(MutableDoubleState mutableDoubleState, double d) {
        mutableDoubleState.setDoubleValue(d);
    }

    public static Object getBoxedValue(MutableDoubleState mutableDoubleState) {
        return mutableDoubleState.getValue();
    }

    public static void setBoxedValue(MutableDoubleState mutableDoubleState, Object obj) {
        // Any Number is accepted through doubleValue(), so an Integer 3 is stored as 3.0. A
        // non-Number throws ClassCastException, and null throws NullPointerException.
        mutableDoubleState.setValue(((Number) obj).doubleValue());
    }

    /**
     * Reads through the boxed getter and auto-unboxes, so the value is boxed and unboxed again on
     * every read.
     */
    public static double getDoubleValue(MutableDoubleState mutableDoubleState) {
        return getBoxedDoubleValue(mutableDoubleState);
    }

    public static void setDoubleValue(MutableDoubleState mutableDoubleState, double d) {
        setBoxedDoubleValue(mutableDoubleState, d);
    }
}
