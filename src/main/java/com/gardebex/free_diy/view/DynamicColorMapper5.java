/*
 * Java Function that maps a DynamicScheme through one of five static MaterialDynamicColors
 * methods, picked by the index fixed at construction.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper5 implements Function {
    public final int index;

    public DynamicColorMapper5(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Indices 0 to 3 select n1, w, E and p1 in turn; any other value, negative ones included,
        // falls through to h1, so index 7 returns h1 of the scheme.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.E((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
        }
    }
}
