/*
 * Static pass-throughs that call three platform setters directly: the elevation of a render node,
 * opting a view out of forced dark mode, and turning off status bar contrast enforcement on a
 * window.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.View;
import android.view.Window;

public final class ApiCompat2 {
    public static void setNodeElevation(final RenderNode node, final float elevation) {
        node.setElevation(elevation);
    }

    public static void disableForceDark(final View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(final Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
