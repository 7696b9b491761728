/*
 * Static helpers for platform view APIs. Two register the int properties "autoSizeMaxTextSize" and
 * "titleMarginTop" with an inspector PropertyMapper and return the mapper's id. The third creates
 * a named RenderNode for edge-effect overscroll drawing.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewPropertyHelper2 {
    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static int mapTitleMarginTop(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginTop", id);
    }
}
