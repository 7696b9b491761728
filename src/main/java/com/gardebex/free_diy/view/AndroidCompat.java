package com.gardebex.free_diy.view;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window attribute helpers for newer API levels.
 */
public final class AndroidCompat {
    private AndroidCompat() {
    }

    /** Lets the window lay out into the short edges of a display cutout (API 28+). */
    public static void applyDisplayCutout(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
