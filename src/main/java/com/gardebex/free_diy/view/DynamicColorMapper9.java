/*
 * java.util.function.Function that maps a DynamicScheme to a value through one of three
 * MaterialDynamicColors static methods, chosen by kind.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper9 implements Function {
    public final int kind;

    public final MaterialDynamicColors colors;

    public DynamicColorMapper9(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 uses A1, kind 1 uses X1, and any other kind uses A0. The argument must be a
        // DynamicScheme, or the cast throws.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.A1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.X1(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) obj);
        }
    }
}
