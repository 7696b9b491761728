/*
 * Maps a DynamicScheme to one of four MaterialDynamicColors results, chosen by the kind given at
 * construction.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction7 implements Function {
    public final int kind;

    public DynamicColorFunction7(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Kinds 0, 1 and 2 each have their own call; any other kind, including a negative one,
        // takes the default branch.
        switch (i) {
            case 0:
                return MaterialDynamicColors.i(dynamicScheme);
            case 1:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.Z(dynamicScheme);
            default:
                return MaterialDynamicColors.Y0(dynamicScheme);
        }
    }
}
