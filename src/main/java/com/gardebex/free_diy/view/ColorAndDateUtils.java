/*
 * Two static factories: one passes seven coefficients unchanged to
 * ColorSpace.Rgb.TransferParameters, and the other builds a java.time formatter for a two-digit
 * month, a two-digit day and a four-digit year, separated by slashes.
 */
package com.gardebex.free_diy.view;

import android.graphics.ColorSpace;

import java.time.format.DateTimeFormatter;

public final class ColorAndDateUtils {
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        return new ColorSpace.Rgb.TransferParameters(d, d2, d3, d4, d5, d6, d7);
    }

    public static DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

}
