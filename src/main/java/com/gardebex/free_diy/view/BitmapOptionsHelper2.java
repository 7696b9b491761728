/*
 * Writes the given color space straight into the options' inPreferredColorSpace field, for use in
 * later decodes.
 */
package com.gardebex.free_diy.view;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper2 {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
