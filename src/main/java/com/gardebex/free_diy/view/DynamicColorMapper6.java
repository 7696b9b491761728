/*
 * Maps a DynamicScheme to a color role chosen by the constructor's mode. Modes 0, 1 and 2 call
 * their own MaterialDynamicColors method, and any other value, negative ones included, uses a
 * fourth.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper6 implements Function {
    public final int mode;

    public DynamicColorMapper6(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        // A non-DynamicScheme input fails here with ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.N(dynamicScheme);
            case 1:
                return MaterialDynamicColors.y1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.f2(dynamicScheme);
            default:
                return MaterialDynamicColors.c(dynamicScheme);
        }
    }
}
