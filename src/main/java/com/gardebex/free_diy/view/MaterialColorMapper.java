/*
 * A java.util.function.Function that maps a DynamicScheme to one of three MaterialDynamicColors
 * members chosen by kind: 0 selects l, 1 selects D0, and any other value selects k.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorMapper implements Function {
    public final int kind;

    public MaterialColorMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.k((DynamicScheme) obj);
        }
    }
}
