/*
 * Calls setSystemBarsAppearance with appearance 0 under mask 8, which clears exactly the masked
 * bits.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }
}
