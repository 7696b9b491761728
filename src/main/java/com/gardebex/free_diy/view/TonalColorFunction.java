/*
 * Function adapter that maps a DynamicScheme to a colour value through one of three static
 * Material colour calls, each also given the stored receiver. Types 0 and 1 need a
 * MaterialDynamicColors receiver, any other type a TonalPalette; a mismatched receiver makes the
 * cast throw ClassCastException.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class TonalColorFunction implements Function {
    public final int type;
    public final Object receiver;

    public TonalColorFunction(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        Object target = this.receiver;
        switch (i) {
            case 0:
                return MaterialDynamicColors.E1((MaterialDynamicColors) target, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.h((MaterialDynamicColors) target, (DynamicScheme) obj);
            default:
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) obj);
        }
    }
}
