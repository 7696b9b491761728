/*
 * Static wrappers for three platform calls: mapping a "showText" boolean property, creating a
 * RenderNode named "Compose", and turning off overlapping rendering on a node.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeUtils {
    public static int mapShowText(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("showText", i);
    }

    public static RenderNode createComposeNode() {
        return new RenderNode("Compose");
    }

    public static void disableOverlap(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }
}
