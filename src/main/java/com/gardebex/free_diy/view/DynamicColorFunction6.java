/*
 * Function adapter that maps a DynamicScheme to one of three Material dynamic colours, chosen by
 * the type given at construction; values other than 0 and 1 all take the third.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction6 implements Function {
    public final int type;

    public DynamicColorFunction6(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.n(dynamicScheme);
            case 1:
                return MaterialDynamicColors.i1(dynamicScheme);
            default:
                return MaterialDynamicColors.c1(dynamicScheme);
        }
    }
}
