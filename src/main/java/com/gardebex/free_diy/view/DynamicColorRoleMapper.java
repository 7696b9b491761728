/*
 * Maps a DynamicScheme to one of four MaterialDynamicColors results, picked by the kind fixed at
 * construction, and returns it as an Object for java.util.function.Function callers.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorRoleMapper implements Function {
    public final int kind;

    public DynamicColorRoleMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.Y(dynamicScheme);
            case 1:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.U(dynamicScheme);
            // Any kind outside 0 to 2, including negatives, falls through to this accessor.
            default:
                return MaterialDynamicColors.h0(dynamicScheme);
        }
    }
}
