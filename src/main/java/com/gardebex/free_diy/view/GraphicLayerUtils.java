/*
 * Both methods ignore their GraphicLayerInfo argument and return 0, and getLayerValue simply
 * delegates to getDefaultLayerValue.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.layout.GraphicLayerInfo;

public final class GraphicLayerUtils {
    public static long getDefaultLayerValue(GraphicLayerInfo graphicLayerInfo) {
        return 0L;
    }

    public static long getLayerValue(GraphicLayerInfo graphicLayerInfo) {
        return getDefaultLayerValue(graphicLayerInfo);
    }
}
