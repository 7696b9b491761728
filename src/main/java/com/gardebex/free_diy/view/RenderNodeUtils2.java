/*
 * Thin wrappers that map a boolean "splitTrack" inspector property and set a RenderNode's X
 * rotation.
 */
package com.gardebex.free_diy.view;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodeUtils2 {
    public static int mapSplitTrack(PropertyMapper registry, int index) {
        return registry.mapBoolean("splitTrack", index);
    }

    public static void applyRotationX(RenderNode target, float value) {
        target.setRotationX(value);
    }
}
