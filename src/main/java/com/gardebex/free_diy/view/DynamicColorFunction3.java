/*
 * Function that maps a DynamicScheme to one of three MaterialDynamicColors entries, chosen by
 * schemeIndex. Index 0 selects r0, index 1 selects d1, and any other index selects t0.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction3 implements Function {
    public final int schemeIndex;

    public DynamicColorFunction3(int schemeIndex) {
        this.schemeIndex = schemeIndex;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The input must be a DynamicScheme. Negative indices or indices above 1, such as 5, fall
        // through to the t0 branch.
        switch (this.schemeIndex) {
            case 0:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.d1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
        }
    }
}
