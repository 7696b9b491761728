/*
 * Static accessors for a Compose MutableFloatState. The float pair reads and writes the primitive
 * value, while the boxed pair goes through the generic State value.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class FloatStateKt {
    @AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
    public static Float floatValue(MutableFloatState state) {
        return state.getFloatValue();
    }

    public static float getValue(MutableFloatState state) {
        // floatValue returns a boxed Float, which is unboxed here.
        return floatValue(state);
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "floatValue")
    public static void setFloatValue(MutableFloatState state, float value) {
        state.setFloatValue(value);
    }

    public static void setValue(MutableFloatState state, float value) {
        setFloatValue(state, value);
    }

    public static Object getBoxedValue(MutableFloatState state) {
        return state.getValue();
    }

    public static void setBoxedValue(MutableFloatState state, Object value) {
        // Accepts any Number and narrows it to float, for example Integer 2 becomes 2.0f; a value
        // that is not a Number throws ClassCastException.
        state.setValue(((Number) value).floatValue());
    }
}
