/*
 * Reports every graphics layer implementation as supported, without looking at it.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;

public final class GraphicsLayerSupport {

    public static boolean isSupported(GraphicsLayerImpl graphicsLayerImpl) {
        return true;
    }
}
