/*
 * Function adapter mapping a DynamicScheme to one of two MaterialDynamicColors entries: mode 0
 * selects one, and every other mode, negatives included, selects the other.
 */
package com.gardebex.free_diy.view;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicTonalMapper implements Function {
    public final int mode;

    public DynamicTonalMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        return switch (mode) {
            case 0 -> MaterialDynamicColors.q((DynamicScheme) o);
            default -> MaterialDynamicColors.j0((DynamicScheme) o);
        };
    }
}
