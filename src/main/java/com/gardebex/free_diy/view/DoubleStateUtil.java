/*
 * Static helpers that read a Compose DoubleState. a boxes getDoubleValue into a Double, c unboxes
 * that Double, and b calls the generic getValue.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.DoubleState;
import androidx.compose.runtime.snapshots.AutoboxingStateValueProperty;

public final class DoubleStateUtil {
    public static double c(DoubleState doubleState) {
        return a(doubleState).doubleValue();
    }

    public static Object b(DoubleState doubleState) {
        return doubleState.getValue();
    }

    @AutoboxingStateValueProperty(preferredPropertyName = "doubleValue")
    public static Double a(DoubleState doubleState) {
        return Double.valueOf(doubleState.getDoubleValue());
    }
}
