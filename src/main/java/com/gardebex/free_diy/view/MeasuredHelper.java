/*
 * Returns null for every Measured argument, with no other effect.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.layout.Measured;

public final class MeasuredHelper {
    public static Object getPlaceholder(Measured measured) {
        return null;
    }
}
