/*
 * Converts dp and sp to pixels, using either a context's display metrics or the system's.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.625 gives 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, and the result is left unrounded.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** dp to pixels on the system's display. */
    public static int dp(float dp) {
        // Resources.getSystem needs no context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
