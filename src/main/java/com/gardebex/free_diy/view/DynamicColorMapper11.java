/*
 * Function that maps a DynamicScheme through one of two MaterialDynamicColors calls. Each call
 * also receives the colors instance held here, and the index set at construction chooses between
 * them.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper11 implements Function {
    public final int index;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper11(MaterialDynamicColors materialDynamicColors, int i) {
        this.index = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only 0 selects the first call, and every other index, such as 1 or -1, takes the second.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.x(this.colors, (DynamicScheme) obj);
        }
    }
}
