/*
 * Applies system bar behavior value 2 to the given window insets controller in a single call.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper5 {

    public static final void applySwipeTransientBars(WindowInsetsController controller) {

        controller.setSystemBarsBehavior(2);

    }
}
