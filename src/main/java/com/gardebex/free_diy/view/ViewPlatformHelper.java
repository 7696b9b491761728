/*
 * Thin static wrappers over framework APIs that exist only from API level 29, so callers must
 * check the version first.
 */
package com.gardebex.free_diy.view;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class ViewPlatformHelper {
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        // Places the node at the origin, so its right and bottom edges equal the width i and the
        // height i2.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
