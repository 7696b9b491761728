/*
 * Static wrappers over platform calls. One turns on a compositing layer for a RenderNode with the
 * given Paint, and the other two register the popupTheme and trackTint properties with a
 * view-inspector PropertyMapper and return the ids it hands back.
 */
package com.gardebex.free_diy.view;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorMappers {
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }
}
