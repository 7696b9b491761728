/*
 * Static pass-through helpers for the view inspector and RenderNode. Two map a named object
 * property to a PropertyMapper attribute id and return the resulting id, and one sets a
 * RenderNode's horizontal scale.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorMappers {
    public static int mapThumbTintMode(PropertyMapper mapper, int attributeId) {
        // The returned int is the id the mapper assigns to the property name "thumbTintMode".
        return mapper.mapObject("thumbTintMode", attributeId);
    }

    public static void setScaleX(RenderNode node, float scale) {
        node.setScaleX(scale);
    }

    public static int mapNavigationContentDescription(PropertyMapper mapper, int attributeId) {
        return mapper.mapObject("navigationContentDescription", attributeId);
    }
}
