/*
 * Static wrapper over WindowInsets.Builder.setVisible (Android API 30 and later) that marks the
 * given inset types visible or hidden in the insets being built.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsets;

public final class WindowInsetsHelper3 {
    public static void setInsetsVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
