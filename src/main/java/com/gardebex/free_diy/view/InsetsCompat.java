package com.gardebex.free_diy.view;

import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class InsetsCompat {

    /**
     * Both framework classes used here exist only from API 30, so callers must check the SDK level
     * first.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        // Passing the flag under this mask sets only the light-navigation-bar appearance bit and leaves
        // all other appearance bits unchanged.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
