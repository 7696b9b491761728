/*
 * A java.util.function.Function over DynamicScheme that uses the held MaterialDynamicColors
 * instance. Kind 0 calls D and any other kind calls a.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper7 implements Function {

    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper7(MaterialDynamicColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object arg) {
        // The argument is cast to DynamicScheme inside each branch, so an argument of another type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return MaterialDynamicColors.D(colors, (DynamicScheme) arg);
            default:
                return MaterialDynamicColors.a(colors, (DynamicScheme) arg);
        }
    }
}
