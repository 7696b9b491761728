package com.gardebex.free_diy.view;

import android.view.View;

import java.util.ArrayList;

/**
 * Tool that, on tap, fills every overlay region sharing the tapped region's target color.
 */
public final class TileSelectionHandler extends ToolFunction2 {
    public TileSelectionHandler(ColorCanvasController colorFillView, ToolViews toolViews) {
        super(colorFillView, toolViews);
    }


    @Override
    public final int onTouchAt(int i, int i2) {
        // 查找点击区域
        ColorRegion region = findRegion(i, i2);
        // Returns -1 when there is no usable region or color data, or the region has no color
        // index.
        if (this.canvasController == null || region == null || this.canvasController.colorData == null || this.canvasController.colorData.colorMap == null || region.number == -1) {
            return -1;
        }
        // An already-correct region is not refilled.
        if (region.currentColor == region.targetColor) {
            return -1;
        }
        // Without frames there is nothing to fill into.
        if (this.canvasController.colorData.frameCount <= 0) {
            return -1;
        }
        // 同步填充目标颜色与该区域相同的叠加区域
        if (this.canvasController.colorData.overlays != null && this.canvasController.colorData.overlays.size() > 0) {
            for (ColorRegion next : this.canvasController.colorData.overlays) {
                // Overlays already showing the target color are skipped, so repeat taps do not
                // refire onColorFilled.
                if (next.number != -1
                        && next.targetColor == region.targetColor
                        && next.currentColor != region.targetColor) {
                    next.currentColor = region.targetColor;
                    this.canvasController.onColorFilled(next.pointIndex, region.targetColor, next.layerIndex, 4, false);
                }
            }
        }
        this.canvasController.onLayoutChanged(region.tRect);
        // 2 means selectFinishedColor reported true, 1 a plain fill; -1 above means nothing was
        // filled.
        return this.canvasController.selectFinishedColor() ? 2 : 1;
    }

    @Override
    public final void deactivate() {
        // The tool button is unselected before the base deactivation runs.
        if (this.toolViews != null) {
            if (this.toolViews.toolButton != null) {
                this.toolViews.toolButton.setSelected(false);
            }
        }
        super.deactivate();
    }
}
