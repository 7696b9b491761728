/*
 * Forwards a line break strategy to the given StaticLayout.Builder.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    public static void setBreakStrategy(StaticLayout.Builder builder, int strategy) {
        builder.setBreakStrategy(strategy);
    }
}
