/*
 * Coloring tool that handles a tap by finding the region at that point and filling every overlay
 * region that shares its target color, then reporting a layout change for the region. reset
 * deselects the tip holder's third image before running the base reset.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import java.util.ArrayList;

public final class TileSelectionHandler extends ColoringTool {
    public TileSelectionHandler(ColorCanvasController colorFillView, ToolViews toolViews) {
        super(colorFillView, toolViews);
    }


    /**
     * Returns -1 when nothing is done: no region, missing color data, an unnumbered region, a
     * region already at its target color, or no frames. Otherwise it returns 2 if
     * selectFinishedColor reports true, and 1 if not.
     */
    @Override
    public final int computeIndex(int i, int i2) {
        // 查找点击区域
        ColorRegion region = findRegionAt(i, i2);
        if (this.transform == null || region == null || this.transform.colorData == null || this.transform.colorData.overlaySparse == null || region.number == -1) {
            return -1;
        }
        if (region.currentColor == region.targetColor) {
            return -1;
        }
        if (this.transform.colorData.frames == null || this.transform.colorData.frames.size() <= 0) {
            return -1;
        }
        // 同步填充目标颜色与该区域相同的叠加区域
        if (this.transform.colorData.overlays != null && this.transform.colorData.overlays.size() > 0) {
            // Changes only numbered overlays that have the same target color and are not yet
            // filled, so a repeated tap causes no second onColorFilled call. The tapped region's
            // own currentColor is not changed here.
            for (ColorRegion next : this.transform.colorData.overlays) {
                if (next.number != -1
                        && next.targetColor == region.targetColor
                        && next.currentColor != region.targetColor) {
                    next.currentColor = region.targetColor;
                    this.transform.onColorFilled(next.index, region.targetColor, next.originalColor, 4, false);
                }
            }
        }
        // The layout change is reported for the tapped region's rectangle after all overlay fills.
        this.transform.onLayoutChanged(region.tRect);
        return this.transform.selectFinishedColor() ? 2 : 1;
    }

    @Override
    public final void reset() {
        if (this.tipHolder != null) {
            if (this.tipHolder.thirdImage != null) {
                this.tipHolder.thirdImage.setSelected(false);
            }
        }
        super.reset();
    }
}
