/*
 * Maps a DynamicScheme to one of four MaterialDynamicColors results chosen by kind, so one class
 * can serve as four separate functions.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int kind;

    public SchemeColorFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.a2(dynamicScheme);
            case 1:
                return MaterialDynamicColors.T(dynamicScheme);
            case 2:
                return MaterialDynamicColors.B1(dynamicScheme);
            // Any kind other than 0, 1 or 2, including negative values, takes this branch.
            default:
                return MaterialDynamicColors.X(dynamicScheme);
        }
    }
}
