/*
 * Static wrapper that sets, on a WindowInsets.Builder, the insets that apply to the given type
 * mask whatever their visibility.
 */
package com.gardebex.free_diy.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper4 {

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
