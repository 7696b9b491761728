/*
 * Thin static wrappers over four platform calls. Two register a property with a PropertyMapper and
 * return the id it assigns, one sets stable insets on a WindowInsets.Builder, and one sets a
 * RenderNode's position.
 */
package com.gardebex.free_diy.view;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ViewApiCompat {

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int backgroundTintMode) {
        return propertyMapper.mapObject("backgroundTintMode", backgroundTintMode);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }
}
