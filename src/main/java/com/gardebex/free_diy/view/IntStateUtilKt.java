/*
 * Getters and setters over a MutableIntState, in boxed and primitive form. getInt and setInt go
 * through the boxed versions, which read and write the state's int value.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class IntStateUtilKt {
    @AutoboxingStateValueProperty(preferredPropertyName = "intValue")
    public static Integer getIntBoxed(MutableIntState mutableIntState) {
        return Integer.valueOf(mutableIntState.getIntValue());
    }

    public static Object getValueAsObject(MutableIntState mutableIntState) {
        return mutableIntState.getValue();
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "intValue")
    public static void setIntBoxed(MutableIntState mutableIntState, int i) {
        mutableIntState.setIntValue(i);
    }

    /**
     * The object is cast to Number, so any numeric box works. A fractional value is cut down by
     * intValue, so 2.9 becomes 2. A value that is not a Number throws ClassCastException.
     */
    public static void setValueAsObject(MutableIntState mutableIntState, Object obj) {
        mutableIntState.setValue(((Number) obj).intValue());
    }

    public static int getInt(MutableIntState mutableIntState) {
        return getIntBoxed(mutableIntState).intValue();
    }

    public static void setInt(MutableIntState mutableIntState, int i) {
        setIntBoxed(mutableIntState, i);
    }
}
