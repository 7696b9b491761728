/*
 * Thin wrappers over platform calls: one maps a switchPadding integer property for view
 * inspection, the other sets a RenderNode's horizontal pivot.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorHelper {
        public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) {
            return propertyMapper.mapInt("switchPadding", i);
        }
    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }
}
