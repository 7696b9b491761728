/*
 * Function that maps a DynamicScheme to one of three MaterialDynamicColors results, chosen by an
 * index fixed at construction.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapperB implements Function {
    public final int index;

    public ColorSchemeMapperB(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Indexes 0 and 1 pick their own accessor; any other value, negatives included, takes the
        // default branch. The input must be a DynamicScheme or the cast throws.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.K((DynamicScheme) obj);
        }
    }
}
