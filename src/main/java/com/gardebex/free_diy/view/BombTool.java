/*
 * A coloring tool that fills a tapered block of unfinished regions around the touched one in a
 * single move. computeIndex finds the region under the touch point. It then treats the
 * overlaySparse indices as rows of colorData.width, so adding or subtracting width moves one row
 * down or up. It calls highlightAround on the touched row and on seven rows above and below.
 * refreshTile fills each tile with its target color and reports the fill through the controller's
 * onColorFilled.
 */
package com.gardebex.free_diy.view;

import android.view.View;

public final class BombTool extends ColoringTool {

    @Override

    public final void clear() {
        View view;
        ToolViews toolViewHolder = this.tipHolder;
        if (toolViewHolder != null && (view = toolViewHolder.firstImage) != null) {
            view.setSelected(false);
        }
        super.clear();
    }


    @Override

    public final int computeIndex(int i, int i2) {
        ColorRegion findRegionAt = findRegionAt(i, i2);
        int i3 = -1;
        ColorCanvasController colorImageManager = this.transform;
        if (colorImageManager != null && findRegionAt != null) {
            BitmapFrameStore colorData = colorImageManager.colorData;
            // The tool acts only on a numbered region that is not yet its target color. In every
            // other case the result stays -1.
            if (colorData != null
                    && colorData.overlaySparse != null
                    && findRegionAt.number != -1
                    && findRegionAt.currentColor != findRegionAt.targetColor) {

                int i4 = colorData.width;
                // A non-positive width would make every row offset zero, so the tool gives up with
                // -1.
                if (i4 <= 0) {
                    return -1;
                }
                int i5 = 7;
                int i6 = findRegionAt.index;
                highlightAround(i6, 7);
                // Half-widths per row distance: distances 1–2 use 7, 3–4 use 6, 5 uses 5, 6 uses 4
                // and 7 uses 2. This makes the filled shape narrow toward the top and bottom.
                for (int i7 = 0; i7 < 7; i7++) {
                    if (i7 <= 1) {
                        i5 = 7;
                    } else if (i7 <= 3) {
                        i5 = 6;
                    } else if (i7 <= 4) {
                        i5 = 5;
                    } else if (i7 <= 5) {
                        i5 = 4;
                    } else {
                        i5 = 2;
                    }
                    int i8 = i7 + 1;
                    // Example: with width 100 and touched index 505, the first pass covers 605 and
                    // 405, one row below and one row above.
                    int i9 = (i4 * i8) + i6;
                    int i10 = (i6 - (i4 * i8));
                    highlightAround(i10, i5);
                    highlightAround(i9, i5);
                }
                this.transform.onLayoutChanged(findRegionAt.tRect);
                // After the layout update the result is 2 if selectFinishedColor reports true and
                // 1 otherwise. Callers can use this to tell a finishing fill from an ordinary one.
                if (this.transform.selectFinishedColor()) {
                    i3 = 2;
                } else {
                    i3 = 1;
                }
            }
        }
        return i3;
    }

    /**
     * Refreshes the center index plus i2 indices on each side, 2*i2+1 tiles in all. For example,
     * center 505 with half-width 2 touches 503 through 507.
     */
    public final void highlightAround(int i, int i2) {
        refreshTile(i);
        for (int i3 = 0; i3 < i2; i3++) {
            refreshTile((i - i3) - 1);
            refreshTile(i + i3 + 1);
        }
    }

    public final void refreshTile(int i) {
        ColorRegion colorRegion = transform.colorData.overlaySparse.get(i);
        // A null entry or an unnumbered region (-1) is left alone.
        if (colorRegion == null || colorRegion.number == -1) {
            return;
        }
        int i2 = colorRegion.targetColor;
        // A target of 0, or a region already at its target, is skipped, so each tile is filled and
        // reported at most once per call.
        if (i2 == 0 || colorRegion.currentColor == i2) {
            return;
        }
        colorRegion.currentColor = i2;
        transform.onColorFilled(colorRegion.index, i2, colorRegion.originalColor, 1, false);
    }

    public BombTool(ColorCanvasController colorImageManager, ToolViews toolViewHolder) {
        super(colorImageManager, toolViewHolder);
    }
}
