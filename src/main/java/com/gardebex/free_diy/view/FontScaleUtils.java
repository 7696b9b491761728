/*
 * Converts between sp text units and dp using a FontScaling's font scale, and follows Compose's
 * nonlinear font scaling when it is active. The compat methods just delegate to spToDp and dpToSp.
 * Both fall back to plain multiplication or division by the scale when nonlinear scaling is off or
 * the factory has no converter for that scale.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class FontScaleUtils {
    public static float spToDpCompat(FontScaling scaling, long value) {
        return spToDp(scaling, value);
    }

    public static long dpToSpCompat(FontScaling scaling, float value) {
        return dpToSp(scaling, value);
    }

    @Stable
    public static float spToDp(FontScaling scaling, long value) {
        // Values whose unit is not sp, such as em or unspecified, are rejected through
        // throwIllegalStateException before any conversion.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(value), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(scaling.getFontScale())) {
            // Linear case: with a font scale of 1.5, 10sp becomes 15dp.
            return Dp.constructor_impl(scaling.getFontScale() * TextUnit.getValue_impl(value));
        }
        FontScaleConverter converter = factory.forScale(scaling.getFontScale());
        float f;
        if (converter == null) {
            f = scaling.getFontScale() * TextUnit.getValue_impl(value);
        } else {
            f = converter.convertSpToDp(TextUnit.getValue_impl(value));
        }
        return Dp.constructor_impl(f);
    }

    @Stable
    public static long dpToSp(FontScaling scaling, float value) {
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(scaling.getFontScale())) {
            return TextUnitKt.getSp(value / scaling.getFontScale());
        }
        FontScaleConverter converter = factory.forScale(scaling.getFontScale());
        // Inverse of spToDp: at scale 1.5 with no converter, 15dp becomes 10sp.
        return TextUnitKt.getSp(converter != null ? converter.convertDpToSp(value) : value / scaling.getFontScale());
    }
}
