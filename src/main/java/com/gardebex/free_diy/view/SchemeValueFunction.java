/*
 * Stateless Function that casts its input to DynamicScheme and returns one MaterialDynamicColors
 * lookup for it; any other input throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeValueFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.G1((DynamicScheme) obj);
    }
}
