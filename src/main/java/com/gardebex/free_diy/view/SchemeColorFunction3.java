/*
 * A Function that maps a Material DynamicScheme to one of three dynamic color roles, chosen by
 * match: 0 picks d0, 1 picks u1, and any other value picks d. Using one instance per role lets a
 * single class stand in for several lambdas. The argument must be a DynamicScheme, or the cast
 * fails.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction3 implements Function {

    public final int match;

    public SchemeColorFunction3(int i) {
        this.match = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.match;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:

                return MaterialDynamicColors.d0(dynamicScheme);

            case 1:

                return MaterialDynamicColors.u1(dynamicScheme);

            default:

                return MaterialDynamicColors.d(dynamicScheme);

        }
    }
}
