/*
 * Both methods ignore the arrangement passed in and return a spacing of zero Dp; defaultSpacing
 * simply delegates to zeroSpacing.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class ArrangementSpacing {
    public static float defaultSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return zeroSpacing(horizontalOrVertical);
    }

    public static float zeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return Dp.constructor_impl(0);
    }
}
