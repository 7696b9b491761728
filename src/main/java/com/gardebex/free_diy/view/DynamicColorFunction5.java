/*
 * Maps a DynamicScheme to a color value from MaterialDynamicColors, with kind choosing which of
 * two static helpers is applied.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction5 implements Function {
    public final int kind;
    public final MaterialDynamicColors dynamicColors;

    public DynamicColorFunction5(MaterialDynamicColors dynamicColors, int kind) {
        this.kind = kind;
        this.dynamicColors = dynamicColors;
    }

    @Override
    public final Object apply(Object object) {
        // kind 0 uses o; every other value uses f.
        switch (this.kind) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) object;
                return MaterialDynamicColors.o(this.dynamicColors, dynamicScheme);
            default:
                return MaterialDynamicColors.f(this.dynamicColors, (DynamicScheme) object);
        }
    }
}
