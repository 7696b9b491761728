/*
 * Reads the top-right rounded corner (position 1) from window insets, which is null when the
 * display has none.
 */
package com.gardebex.free_diy.view;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
