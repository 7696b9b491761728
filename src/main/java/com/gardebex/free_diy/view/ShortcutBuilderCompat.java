/*
 * Static helper that passes a category set straight to a ShortcutInfo.Builder.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutInfo;

import java.util.Set;

public final class ShortcutBuilderCompat {
    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }
}
