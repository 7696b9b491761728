/*
 * Wraps Icon.createWithData, reading the first i bytes of data from offset 0.
 */
package com.gardebex.free_diy.view;

import android.graphics.drawable.Icon;

public final class IconFactory {
    public static Icon createIcon(int i, byte[] data) {
        return Icon.createWithData(data, 0, i);
    }
}
