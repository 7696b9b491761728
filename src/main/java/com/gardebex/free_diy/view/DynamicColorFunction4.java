/*
 * Java Function that takes a DynamicScheme and returns one of two values from
 * MaterialDynamicColors, chosen by the stored kind.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction4 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction4(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // Kind 0 calls m and any other kind calls S1, each with the stored colors and the scheme;
        // an argument that is not a DynamicScheme fails the cast.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.m(this.colors, (DynamicScheme) dynamicScheme);
            default:
                return MaterialDynamicColors.S1(this.colors, (DynamicScheme) dynamicScheme);
        }
    }
}
