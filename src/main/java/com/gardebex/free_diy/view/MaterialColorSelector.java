/*
 * A DynamicScheme mapper that uses static lookups only and holds no colors instance. Kind 0
 * returns MaterialDynamicColors.e(scheme) and any other kind returns M1(scheme).
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorSelector implements Function {

    public final int kind;

    public MaterialColorSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        int i = this.kind;
        // The cast happens before the switch, so an argument of another type fails whatever the
        // kind is.
        DynamicScheme dynamicScheme = (DynamicScheme) arg;
        switch (i) {
            case 0:
                return MaterialDynamicColors.e(dynamicScheme);
            default:
                return MaterialDynamicColors.M1(dynamicScheme);
        }
    }
}
