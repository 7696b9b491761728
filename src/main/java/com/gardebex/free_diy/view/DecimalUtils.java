package com.gardebex.free_diy.view;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price amounts as the premium page prints them: two decimals, rounded half up.
 */
public final class DecimalUtils {
    private DecimalUtils() {
    }

    public static String formatDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
