/*
 * Static pass-through that sets the message a ShortcutInfo.Builder shows for a disabled shortcut.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutInfo;

public final class ShortcutMessageHelper {
    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }
}
