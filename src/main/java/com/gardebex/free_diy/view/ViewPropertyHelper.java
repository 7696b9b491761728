/*
 * Static one-call wrappers over Android platform APIs. Two register view properties with a
 * PropertyMapper, one builds a TouchDelegateInfo from a map, and one sets a RenderNode's Y
 * rotation.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class ViewPropertyHelper {

    public static int readGravity(PropertyMapper propertyMapper) {
        // mapGravity registers the property under its name and attribute id and returns the
        // integer id used to read it later.
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * Registers "tint" with i as its attribute id and returns the property id.
     */
    public static int readTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void setNodeRotationY(RenderNode self, float f) {
        self.setRotationY(f);
    }
}
