/*
 * Static one-call wrappers. Two register inspector properties named thumbTint and menu and return
 * the mapper's id. Two set a RenderNode's outline or shift the node horizontally by an offset.
 */
package com.gardebex.free_diy.view;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ViewInspectorHelper2 {

    public static int mapThumbTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("thumbTint", id);
    }

    public static int mapMenu(PropertyMapper mapper, int id) {
        return mapper.mapObject("menu", id);
    }

    public static void setNodeOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void offsetNode(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }
}
