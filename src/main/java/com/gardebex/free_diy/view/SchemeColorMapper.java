/*
 * Function from a DynamicScheme to one of four MaterialDynamicColors results, picked by the
 * selector fixed at construction. Selectors 0, 1 and 2 pick H, J0 and N1, and any other value
 * picks P1.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorMapper implements Function {
    public final int selector;

    public SchemeColorMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object t1) {
        // An argument that is not a DynamicScheme throws ClassCastException here.
        DynamicScheme input = (DynamicScheme) t1;
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.H(input);
            case 1:
                return MaterialDynamicColors.J0(input);
            case 2:
                return MaterialDynamicColors.N1(input);
            default:
                return MaterialDynamicColors.P1(input);
        }
    }
}
