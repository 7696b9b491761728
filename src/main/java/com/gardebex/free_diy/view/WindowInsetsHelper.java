package com.gardebex.free_diy.view;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    // 16 is the light navigation bars appearance flag
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The flag is passed both as value and as mask, so only that appearance bit changes.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
