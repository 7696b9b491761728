/*
 * Static pass-through that sets the maximum line count on a StaticLayout.Builder.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

public final class StaticLayoutCompat2 {

    public static void setMaxLinesCompat(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
