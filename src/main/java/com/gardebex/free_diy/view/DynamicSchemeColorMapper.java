/*
 * Function that, for the type fixed at construction, returns one of three MaterialDynamicColors
 * results for the DynamicScheme it is applied to.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to one of three MaterialDynamicColors results, selected by type.
 */
public final class DynamicSchemeColorMapper implements Function {
    public final int type;

    public DynamicSchemeColorMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        // Only 0 and 1 are matched; every other type, negative values included, takes the default
        // branch.
        switch (type) {
            case 0: {
                // Input that is not a DynamicScheme throws ClassCastException, in this and every
                // other branch.
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.U1(scheme);
            }
            case 1: {
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.a0(scheme);
            }
            default: {
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.C1(scheme);
            }
        }
    }
}
