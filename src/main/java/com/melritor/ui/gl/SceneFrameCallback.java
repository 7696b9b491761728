/*
 * Runs once per vsync on the UI thread, and only when the view has flagged a frame as scheduled.
 * It reads the current pan and zoom from the view helper and turns visible unfinished cells, the
 * view's box list and the full image bounds into coloured rectangles. These go into a RenderFrame
 * with the grid size, the cell size and the page background. The frame is passed to the view's
 * performSceneUpdate, and nothing here makes GL calls.
 */
package com.melritor.ui.gl;

import android.graphics.Rect;
import android.view.Choreographer;

import androidx.core.content.ContextCompat;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.ColorResources;
import com.gardebex.free_diy.view.ColoredRect;
import com.gardebex.free_diy.view.NewColorGlTransform;
import com.gardebex.free_diy.view.RenderFrame;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per-vsync UI-thread pass: snapshot renderer-relevant state into a {@link RenderFrame} and
 * queue a task that hands it over to the render thread.
 */
public final class SceneFrameCallback implements Choreographer.FrameCallback {

    public final DiyGlSceneView sceneView;

    public SceneFrameCallback(DiyGlSceneView sceneView) {
        this.sceneView = sceneView;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Clearing the flag before the helper and size checks means a request made while the view
        // has no helper or no size is dropped, not retried.
        if (!sceneView.frameScheduled) return;
        sceneView.frameScheduled = false;
        DiyViewHelper vh = sceneView.viewHelper;
        if (vh == null || sceneView.getWidth() <= 0 || sceneView.getHeight() <= 0) return;
        int bgColor  = ContextCompat.getColor(sceneView.getContext(), ColorResources.diy_page_bg_color);
        ArrayList<DiyBox> ld = sceneView.boxes;
        int cW = sceneView.getWidth(), cH = sceneView.getHeight();
        RenderFrame frame = performSceneUpdate(vh, bgColor, ld, cW, cH);
        sceneView.performSceneUpdate(frame);
    }

    /**
     * Builds an immutable frame snapshot from the current UI state.
     */
    private static RenderFrame performSceneUpdate(DiyViewHelper vh, int bgColor,
                                                  ArrayList<DiyBox> ld, int cW, int cH) {
        NewColorGlTransform t = new NewColorGlTransform(vh.getTranslateX(), vh.getTranslateY(),
                vh.getScaleX(), vh.getScaleY());

        DiyDataHelper dataHelper = vh.dataHelper;
        float minFit = dataHelper.getFitScale();
        float maxScale = dataHelper.getBaseScale();
        float scale = t.scaleX;
        // Fraction of the way from fit scale to base scale; fit 0.5, base 2.5 and scale 1.0 give
        // 0.25, which is above 0.15. When base is not above fit the ratio is 1.
        float zoomRatio = maxScale > minFit ? (scale - minFit) / (maxScale - minFit) : 1f;
        boolean isFarView = zoomRatio > 0.15f;

        HashMap<Integer, DiyBox> boxMap = dataHelper.getMBoxMap();
        ArrayList<ColoredRect> unfinishedSrc = new ArrayList<>();
        ArrayList<ColoredRect> emptySrc      = new ArrayList<>();
        ArrayList<Integer>     unfinishedIdx = new ArrayList<>();
        for (DiyBox p : boxMap.values()) {
            // Cells outside the visible rect are skipped; a visible cell whose drawn colour
            // differs from its target is grown by 0.75 on each side and its row-major index
            // y*width+x recorded.
            if (!Rect.intersects(vh.viewRect, p.getMColorRect())) continue;
            Rect cell = p.getMColorRect();
            if (p.getMDrawColor() != p.getMColor()) {
                unfinishedSrc.add(new ColoredRect(
                        cell.left   - 0.75f,
                        cell.top    - 0.75f,
                        cell.right  + 0.75f,
                        cell.bottom + 0.75f,
                        p.getMDrawColor()));
                unfinishedIdx.add(p.getYIndex() * dataHelper.getMWidth() + p.getXIndex());
            }
        }

        ArrayList<ColoredRect> finishedSrc = new ArrayList<>();
        for (DiyBox p : ld) {
            Rect rect = p.getMColorRect();
            // A ratio above 0.15 uses stroke 1, otherwise 3; the inset of 0.75*stroke shrinks a
            // 0..30 rect to 2.25..27.75 at stroke 3.
            float strokeWidth = isFarView ? 1f : 3f;
            float inset = strokeWidth * 0.75f;
            finishedSrc.add(new ColoredRect(
                    rect.left   + inset,
                    rect.top    + inset,
                    rect.right  - inset,
                    rect.bottom - inset,
                    p.getMDrawColor()));
        }

        // White rect from the box keyed 0 to the box keyed width*height-1; it stays null if either
        // key is missing from the map.
        ColoredRect selectedRect = null;
        DiyBox firstBox = boxMap.get(0);
        DiyBox lastBox  = boxMap.get(dataHelper.getMHeight() * dataHelper.getMWidth() - 1);
        if (firstBox != null && lastBox != null) {
            selectedRect = new ColoredRect(
                    firstBox.getMColorRect().left,
                    firstBox.getMColorRect().top,
                    lastBox.getMColorRect().right,
                    lastBox.getMColorRect().bottom,
                    0xFFFFFFFF);
        }

        // Image size in cells and the mask scale
        float maskCellSize = dataHelper.getOnePixelWidth();
        int maskW = dataHelper.getMWidth();
        int maskH = dataHelper.getMHeight();
        return new RenderFrame(t, bgColor, selectedRect, unfinishedSrc, emptySrc, finishedSrc, unfinishedIdx,
                maskW, maskH, maskCellSize);
    }
}
