/*
 * Static wrappers for platform calls that reset a RenderNode's pivot and map switchMinWidth as an
 * int inspector property.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderHelper {
    public static void resetRenderPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchMinWidth", i);
    }
}
