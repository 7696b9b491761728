/*
 * Maps a DynamicScheme to a dynamic color through MaterialDynamicColors, chosen by selector: 0
 * calls A, and any other value calls r1.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    public final int selector;

    public DynamicColorFunction2(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.selector) {
            case 0:
                // The argument must be a DynamicScheme, or the cast throws ClassCastException.
                return MaterialDynamicColors.A((DynamicScheme) scheme);
            default:
                return MaterialDynamicColors.r1((DynamicScheme) scheme);
        }
    }
}
