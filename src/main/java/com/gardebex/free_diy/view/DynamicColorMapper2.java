/*
 * Function adapter that maps a DynamicScheme to one of four MaterialDynamicColors entries by a
 * mode fixed at construction; modes 0 to 2 each pick their own entry and any other value gets the
 * default one.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    public final int mode;

    public DynamicColorMapper2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        return switch (mode) {
            case 0 -> MaterialDynamicColors.E0((DynamicScheme) o);
            case 1 -> MaterialDynamicColors.k1((DynamicScheme) o);
            case 2 -> MaterialDynamicColors.m0((DynamicScheme) o);
            default -> MaterialDynamicColors.F((DynamicScheme) o);
        };
    }
}
