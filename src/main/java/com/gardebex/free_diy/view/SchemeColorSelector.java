/*
 * Function that maps a DynamicScheme to one of four MaterialDynamicColors results, chosen by the
 * index fixed at construction.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorSelector implements Function {
    public final int index;

    public SchemeColorSelector(int _index) {
        this.index = _index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Indexes 0, 1 and 2 each have their own accessor; any other value, negatives included,
        // falls through to the last one.
        switch (i) {
            case 0:
                return MaterialDynamicColors.T1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.c0(dynamicScheme);
            default:
                return MaterialDynamicColors.S0(dynamicScheme);
        }
    }
}
