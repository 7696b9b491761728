/*
 * Builds the given StaticLayout.Builder and discards the resulting layout.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static void buildLayout(StaticLayout.Builder builder) {
        builder.build();
    }
}
