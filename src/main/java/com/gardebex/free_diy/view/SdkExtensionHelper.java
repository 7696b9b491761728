/*
 * Wraps two platform calls: reading the SDK extension version for API level 30, and building
 * insets animation bounds from lower and upper insets.
 */
package com.gardebex.free_diy.view;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

public final class SdkExtensionHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
