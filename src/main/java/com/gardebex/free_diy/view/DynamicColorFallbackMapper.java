/*
 * Maps a DynamicScheme to one of two MaterialDynamicColors roles, chosen by the mode given at
 * construction.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFallbackMapper implements Function {
    public final int mode;

    public DynamicColorFallbackMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        Object color;
        int i = this.mode;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Only mode 0 selects the first method; any other value, not just 1, selects the second,
        // so an unexpected mode never fails here.
        switch (i) {
            case 0:
                color = MaterialDynamicColors.q0(dynamicScheme);
                break;
            default:
                color = MaterialDynamicColors.L0(dynamicScheme);
                break;
        }
        return color;
    }
}
