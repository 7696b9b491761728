/*
 * Maps a DynamicScheme through a held MaterialDynamicColors instance: type 0 calls static i0 and
 * any other type calls H0.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper4 implements Function {
    public final int type;
    /**
     * Passed as the first argument to i0 or H0 on every apply.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorMapper4(MaterialDynamicColors materialDynamicColors, int i) {
        this.type = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.i0(this.colors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.H0(this.colors, (DynamicScheme) obj);
        }
    }
}
