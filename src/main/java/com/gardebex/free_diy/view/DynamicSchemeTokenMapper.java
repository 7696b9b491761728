/*
 * Function that, for the type fixed at construction, returns one of three MaterialDynamicColors
 * token results for the DynamicScheme passed to apply.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to one of three MaterialDynamicColors results, selected by type.
 */
public final class DynamicSchemeTokenMapper implements Function {
    public final int type;

    public DynamicSchemeTokenMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        // Types 0 and 1 pick their own result; any other value falls through to the default
        // branch.
        switch (type) {
            case 0: {
                // Each branch casts its input, so a non-DynamicScheme argument throws
                // ClassCastException.
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.V(scheme);
            }
            case 1: {
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.U0(scheme);
            }
            default: {
                DynamicScheme scheme = (DynamicScheme) input;
                return MaterialDynamicColors.t(scheme);
            }
        }
    }
}
