/*
 * Maps a DynamicScheme to a MaterialDynamicColors result chosen by the mode fixed at construction:
 * mode 0 returns d2 and every other mode returns R.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction2 implements Function {
    public final int mode;

    public SchemeColorFunction2(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.d2(dynamicScheme);
            default:
                return MaterialDynamicColors.R(dynamicScheme);
        }
    }
}
