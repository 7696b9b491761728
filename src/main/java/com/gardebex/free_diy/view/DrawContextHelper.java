/*
 * Offers static get, set and create helpers around a DrawContext, and none of them reads or
 * changes the context passed in. The getters return fixed values, the default density and
 * left-to-right. The setters do nothing, and the creators return null or a new EmptyCanvas. A
 * value passed to a setter therefore never shows up through the matching getter.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawContextHelper {
    public static GraphicsLayer createGraphicsLayer(DrawContext drawScope) {
        // Callers receive null here, so they must handle a missing layer.
        return null;
    }

    public static Canvas createCanvas(DrawContext drawScope) {
        return new EmptyCanvas();
    }

    public static void setGraphicsLayer(DrawContext drawScope, GraphicsLayer graphicsLayer) {
    }
    public static void setDensity(DrawContext drawScope, Density density) {
    }

    public static Density getDensity(DrawContext drawScope) {
        return DrawContextKt.getDefaultDensity();
    }

    public static void setCanvas(DrawContext drawScope, Canvas canvas) {
    }

    public static void setLayoutDirection(DrawContext drawScope, LayoutDirection layoutDirection) {
    }

    public static LayoutDirection getLayoutDirection(DrawContext drawScope) {
        return LayoutDirection.Ltr;
    }
}
