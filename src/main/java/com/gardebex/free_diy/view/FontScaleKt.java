/*
 * Static helpers that convert between sp text units and a float scaled by a FontScalingLinear's
 * font scale. The bridge methods only forward to the two converters.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScalingLinear;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class FontScaleKt {
    @Stable
    public static float spToPx(FontScalingLinear fontScalingLinear, long j) {
        // Only sp values are accepted; any other unit type throws IllegalStateException.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(j), TextUnitType.Companion.getSp_UIouoOA())) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // Multiplies the sp value by the font scale and wraps the result as Dp; for example, 16.sp
        // at scale 1.5 gives 24.
        return Dp.constructor_impl(fontScalingLinear.getFontScale() * TextUnit.getValue_impl(j));
    }

    @Stable
    public static long pxToSp(FontScalingLinear fontScalingLinear, float f) {
        // Inverse of spToPx: 24 at font scale 1.5 gives 16.sp.
        return TextUnitKt.getSp(f / fontScalingLinear.getFontScale());
    }

    public static float spToPxBridge(FontScalingLinear fontScalingLinear, long j) {
        return spToPx(fontScalingLinear, j);
    }

    public static long pxToSpBridge(FontScalingLinear fontScalingLinear, float f) {
        return pxToSp(fontScalingLinear, f);
    }
}
