/*
 * Maps a DynamicScheme to one of three MaterialDynamicColors results, picked by the type fixed at
 * construction, and returns it as an Object for java.util.function.Function callers.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper8 implements Function {
    public final int type;

    public DynamicColorMapper8(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.G(dynamicScheme);
            case 1:
                return MaterialDynamicColors.o1(dynamicScheme);
            // Any type other than 0 or 1, including negatives, falls through to this accessor.
            default:
                return MaterialDynamicColors.R1(dynamicScheme);
        }
    }
}
