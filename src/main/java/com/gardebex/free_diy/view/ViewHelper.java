/*
 * Static wrappers over two platform calls, both added in API level 29: mapping the baselineAligned
 * boolean attribute for view inspection, and setting a RenderNode's camera distance.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewHelper
{
    public static int mapBaselineAligned(final PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }
    
    public static void setCameraDistance(final RenderNode renderNode, final float n) {
        renderNode.setCameraDistance(n);
    }
}
