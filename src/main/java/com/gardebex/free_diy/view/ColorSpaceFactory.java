/*
 * Static helper that forwards its arguments unchanged to the android.graphics.ColorSpace.Rgb
 * constructor taking transfer functions and a range.
 */
package com.gardebex.free_diy.view;

import android.graphics.ColorSpace;

public final class ColorSpaceFactory {
    public static ColorSpace.Rgb createRgbColorSpace(String str, float[] fArr, float[] fArr2, java.util.function.DoubleUnaryOperator oetf, java.util.function.DoubleUnaryOperator eotf, float f, float f2) {
        return new ColorSpace.Rgb(str, fArr, fArr2, oetf, eotf, f, f2);
    }
}
