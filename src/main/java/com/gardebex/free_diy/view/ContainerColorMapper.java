/*
 * A java.util.function.Function over DynamicScheme that picks one of two MaterialDynamicColors
 * lookups by its kind code. Kind 0 calls e1 and any other value calls y0, both with the held
 * MaterialDynamicColors instance.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ContainerColorMapper implements Function {

    public final int kind;
    public final MaterialDynamicColors colors;

    public ContainerColorMapper(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object arg) {
        int i = this.kind;
        DynamicScheme dynamicScheme = (DynamicScheme) arg;
        // Every kind other than 0, including negative values, takes the default branch.
        switch (i) {
            case 0:
                return MaterialDynamicColors.e1(colors, dynamicScheme);
            default:
                return MaterialDynamicColors.y0(colors, dynamicScheme);
        }
    }
}
