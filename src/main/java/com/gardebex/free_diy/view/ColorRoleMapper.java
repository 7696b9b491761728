/*
 * Maps a DynamicScheme to a color role picked by the mode given at construction. Modes 0, 1 and 2
 * each call their own MaterialDynamicColors method, and every other value, negative ones included,
 * falls to a fourth method.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleMapper implements Function {
    public final int mode;

    public ColorRoleMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        // The cast throws ClassCastException if the input is not a DynamicScheme.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.p(dynamicScheme);
            case 1:
                return MaterialDynamicColors.D1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.F1(dynamicScheme);
            default:
                return MaterialDynamicColors.Y1(dynamicScheme);
        }
    }
}
