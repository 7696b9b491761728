/*
 * Passes an added spacing and a multiplier straight to a StaticLayout.Builder's setLineSpacing.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

public final class LineSpacingHelper {
    public static void setLineSpacingCompat(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }
}
