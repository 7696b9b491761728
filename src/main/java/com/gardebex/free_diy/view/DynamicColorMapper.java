/*
 * Function from a DynamicScheme to one of four MaterialDynamicColors results, picked by the
 * selector fixed at construction. Selectors 0, 1 and 2 pick F0, M0 and v, and any other value
 * picks l0.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int selector;

    public DynamicColorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object t1) {
        // An argument that is not a DynamicScheme throws ClassCastException here.
        DynamicScheme input = (DynamicScheme) t1;
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.F0(input);
            case 1:
                return MaterialDynamicColors.M0(input);
            case 2:
                return MaterialDynamicColors.v(input);
            default:
                return MaterialDynamicColors.l0(input);
        }
    }
}
