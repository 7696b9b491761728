/*
 * Function that maps a DynamicScheme to one of three MaterialDynamicColors results. The index
 * fixed at construction picks which one.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter2 implements Function {
    public final int index;

    public DynamicColorGetter2(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Indexes 0 and 1 each pick their own getter, and every other value, negatives included,
        // falls to the third.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.g(dynamicScheme);
            default:
                return MaterialDynamicColors.P(dynamicScheme);
        }
    }
}
