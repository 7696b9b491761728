/*
 * Base for coloring tools that share a canvas controller and the tool views. findRegionAt turns a
 * touch point into the color region under it, and subclasses override the empty touch and
 * lifecycle hooks. After clear(), findRegionAt returns null because transform is gone.
 */
package com.gardebex.free_diy.view;

import android.util.SparseArray;
import android.view.View;

public abstract class ColoringTool {
    public ColorCanvasController transform;
    public ToolViews tipHolder;

    public ColoringTool(ColorCanvasController transform, ToolViews tipHolder) {
        this.transform = transform;
        this.tipHolder = tipHolder;
    }

    /**
     * Returns null when the controller, its color data or the region map is missing, when the
     * point falls outside the image, or when the region's number is -1.
     */
    public final ColorRegion findRegionAt(int downX, int downY) {
        ColorCanvasController controller = transform;
        if (controller == null) {
            return null;
        }
        BitmapFrameStore data = controller.colorData;
        if (data == null) {
            return null;
        }
        float transformScaleX = transform.getScaleX();
        float transformScaleY = transform.getScaleY();
        float transformTranslateX = transform.getTranslateX();
        float transformTranslateY = transform.getTranslateY();

        // Undoes the canvas transform: subtract the translation, then divide by the scale. With
        // translate 10 and scale 2, a touch at x 50 maps to image x 20.
        int transformClickX = (int) ((downX - transformTranslateX )/ transformScaleX);
        int transformClickY = (int) ((downY - transformTranslateY )/ transformScaleY);
        if (transformClickX >= data.totalWidth || transformClickY >= data.totalHeight || transformClickX < 0 || transformClickY < 0) {
            //out of bounds
            return null;
        }
        // Cells are colorPixelWidth pixels square and stored row by row, data.width cells per row.
        // With cell width 4, image point (20, 40) gives column 5 and row 10; with width 30 the
        // index is 10*30+5 = 305.
        int index = transformClickY / data.colorPixelWidth * data.width + transformClickX / data.colorPixelWidth;
        SparseArray<ColorRegion> regions = data.overlaySparse;
        if (regions == null) {
            return null;
        }
        ColorRegion region = regions.get(index);
        if (region == null || region.number == -1) {
            return null;
        }
        return region;
    }


    public void onTransformChanged(float scaleX, float scaleY, float translateX, float translateY) {

    }

    /**
     * Needs tipHolder, so it must not be called after clear(). When the fourth image exists, it is
     * disabled and switched to the disabled-tip drawable.
     */
    public final void markSelected(View view) {
        view.setSelected(true);
        if (tipHolder.fourthImage != null) {
            tipHolder.fourthImage.setEnabled(false);
            tipHolder.fourthImage.setImageResource(DrawableIds.my_color_tool_tip_un_enable);
        }
    }

    public void onDetach() {
    }

    /**
     * Drops both references so the tool no longer holds the canvas or views.
     */
    public void clear() {
        this.transform = null;
        this.tipHolder = null;
    }

    public void reset() {

    }

    /** Long press: the finger tools start a new slide from here. */
    public void clearHistory() {
    }

    public void handleDoubleClick() {
    }

    /** A drag from (startX, startY) to the current point; the finger tool paints along it. */
    public void onTouchMove(float currentTouchX, float currentTouchY, float startX, float startY) {
    }

	public abstract int computeIndex(int x, int y);
}
