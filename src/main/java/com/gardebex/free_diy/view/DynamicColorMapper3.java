/*
 * Maps a DynamicScheme to a value through one of two static MaterialDynamicColors helpers, chosen
 * by the kind fixed at construction, so it can be used wherever a java.util.function.Function is
 * expected.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper3 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;
    public DynamicColorMapper3(MaterialDynamicColors colors, int i) {
        this.kind = i;
        this.colors = colors;
    }
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 selects Q1, and every other kind, including negatives, selects f1. The input must
        // be a DynamicScheme or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) obj);
        }
    }
}
