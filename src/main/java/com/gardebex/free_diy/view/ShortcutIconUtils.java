/*
 * Static wrapper that sets a shortcut builder's icon through the platform builder call.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

public final class ShortcutIconUtils {
    public static void setShortcutIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }
}
