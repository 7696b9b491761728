/*
 * Maps a DynamicScheme to a value through one of two static MaterialDynamicColors helpers, chosen
 * by the kind fixed at construction, so it can be passed as a java.util.function.Function.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapperAlt implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapperAlt(MaterialDynamicColors colors, int i) {
        this.kind = i;
        this.colors = colors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 selects o0, and any other kind, including negatives, selects J1. A
        // non-DynamicScheme input makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.o0(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
        }
    }
}
