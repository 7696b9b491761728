/*
 * Maps a DynamicScheme to a MaterialDynamicColors result by type: 0 calls r, 1 calls w0 and any
 * other value calls L.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorGetter implements Function {
    public final int type;

    public DynamicColorGetter(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        // Input that is not a DynamicScheme fails this cast with ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.r(dynamicScheme);
            case 1:
                return MaterialDynamicColors.w0(dynamicScheme);
            default:
                return MaterialDynamicColors.L(dynamicScheme);
        }
    }
}
