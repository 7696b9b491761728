/*
 * Calls setSystemBarsAppearance on a window insets controller, passing zero for both the
 * appearance flags and the mask.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsetsController;

public final class WindowAppearance {
    public static void clearAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
