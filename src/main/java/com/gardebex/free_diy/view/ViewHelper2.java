/*
 * Static one-line wrappers around platform view APIs: they register inspector property names with
 * a PropertyMapper, set clipping on a RenderNode and save styleable attribute data for a
 * CoordinatorLayout.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewHelper2 {
    public static int mapQueryHint(PropertyMapper mapper, int id) {
        return mapper.mapObject("queryHint", id);
    }

    public static void applyClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] set, AttributeSet attrs, TypedArray a, int defStyleAttr) {
        // The final argument 0 is passed as defStyleRes, so no default style resource is used.
        layout.saveAttributeDataForStyleable(context, set, attrs, a, defStyleAttr, 0);
    }

    public static int mapContentInsetStart(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetStartWithNavigation", id);
    }
}
