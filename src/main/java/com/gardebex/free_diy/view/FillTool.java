/*
 * Touch tool that repaints the boxes of a DIY picture with the helper's current color and feeds
 * those changes into undo history. A tap recolors one box and pushes an undo step at once. A drag
 * samples points along each segment, recolors the boxes it hits and keeps their previous colors in
 * two parallel lists, until commit turns them into one step or onReset drops them. Scale and
 * scroll gestures move the view through the helper's matrix instead of painting.
 */
package com.gardebex.free_diy.view;

import android.graphics.Rect;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;

import java.util.ArrayList;

public class FillTool extends ToolHandler {
    /**
     * Color indices of boxes changed during the current drag, kept in the same order as oldColors.
     */
    public final ArrayList<Integer> oldColorIndices;
    /**
     * Color each of those boxes had before the drag, one entry per index in oldColorIndices.
     */
    public final ArrayList<Integer> oldColors;

    public FillTool(DiyViewHelper helper) {
        super(2);
        this.helper = helper;
        oldColorIndices = new ArrayList<>();
        oldColors = new ArrayList<>();
    }

    @Override
    public void fillLine(float deltaX, float deltaY, float x1, float y1, float x2, float y2) {
        DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
        // 计算线段长度
        int lineLength =  (int)(Math.sqrt((double) (Math.abs(deltaX) * Math.abs(deltaX)) + Math.abs(deltaY) * Math.abs(deltaY)) / 5 + 1);
        // The sample count is the segment length divided by 5, plus one, truncated: for deltaX 30
        // and deltaY 40 the length is 50, which gives 11 samples spaced about 2.7 and 3.6 px
        // apart, starting at (x1, y1).
        double avgX = deltaX / (double) lineLength;
        double avgY = deltaY / (double) lineLength;

        // 遍历线段上的所有点
        for (int i = 0; i < lineLength; i++) {
            // Sample points are truncated to int before the box lookup.
            DiyBox diyBox = findBox((int) (x1 + (avgX * i)), (int) (y1 + (avgY * i)));
            // 淘汰相同颜色的地区
            if(diyBox != null && diyBox.getMDrawColor() != viewHelper.currentColor) {
                // The old index and color are saved before the recolor so that commit can build an
                // undo step from them.
                oldColorIndices.add(diyBox.getMColorIndex());
                oldColors.add(diyBox.getMDrawColor());
                diyBox.setMDrawColor(viewHelper.currentColor);
                viewHelper.onBoxChanged(diyBox);
                viewHelper.onLayoutChanged(diyBox.getMColorRect(), diyBox.getMDrawColor());
            }
        }
        viewHelper.onBoxChanged(null);
    }

    @Override
    public final void onScale(float scaleFactor, float focusX, float focusY) {
        // Zooms around the gesture's focus point, then reports the same factor to the helper.
        DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
        viewHelper.zoomAt(scaleFactor, focusX, focusY);
        viewHelper.onScaleChanged(scaleFactor);
    }

    @Override
    public final void onTouchUp() {
        // nothing to do on touch up
    }

    @Override
    public boolean onSingleTap(int x, int y) {
        DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
        Rect bounds = viewHelper.containerRect;
        // Taps outside the container rectangle are ignored; points on its edges count as inside.
        if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom) {
            DiyBox diyBox = findBox(x, y);
            if (diyBox != null) {
                // Tapping a box that already has the current color records nothing.
                if(diyBox.getMDrawColor() != viewHelper.currentColor) {
                    int previousColor = diyBox.getMDrawColor();
                    int nextColor = viewHelper.currentColor;
                    DiyDataHelper dataHelper = viewHelper.dataHelper;
                    int[] colors = {previousColor};
                    int[] colorIndices = {diyBox.getMColorIndex()};
                    // One-box step: the color index and the previous color each sit in a
                    // one-element array, along with the new color.
                    Step newStep = new Step(colorIndices, colors, nextColor, false);
                    // Redo records are cleared before the push, so a redo after a new tap cannot
                    // replay steps from before it.
                    dataHelper.getRedoRecords().clear();
                    dataHelper.getUndoRecords().add(newStep);
                    diyBox.setMDrawColor(viewHelper.currentColor);
                    viewHelper.onDataChanged();
                    viewHelper.onLayoutChanged(diyBox.getMColorRect(), diyBox.getMDrawColor());
                }
            }
        }
        // Returns false whether or not a box was recolored.
        return false;
    }

    @Override
    public void onReset() {
        // Drops the colors recorded during the drag without creating a step; this method does not
        // restore the boxes' colors itself.
        oldColorIndices.clear();
        oldColors.clear();
        ((DiyViewHelper) helper).onDataChanged();
    }

    @Override
    public void commit() {
        DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
        // A drag that changed no box adds no step, but the helper is still notified and the lists
        // are still cleared.
        if (!oldColorIndices.isEmpty()) {
            // The parallel lists become arrays in the same order, making one step with the current
            // color as its new color.
            viewHelper.dataHelper.addStep(viewHelper.currentColor, CollectionUtils2.toIntArray(oldColorIndices), CollectionUtils2.toIntArray(oldColors), false);
        }
        viewHelper.onDataChanged();
        oldColorIndices.clear();
        oldColors.clear();
    }

    @Override
    public final void onScroll(float oldX, float oldY, float newX, float newY) {
        DiyViewHelper viewHelper = (DiyViewHelper) this.helper;
        // The first two arguments are applied as a translation added after the matrix's current
        // transform; the view rect is then recomputed and the view redrawn.
        viewHelper.matrix.postTranslate(oldX, oldY);
        viewHelper.updateViewRect();
        viewHelper.invalidateView();
    }
}
