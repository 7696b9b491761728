/*
 * Value holder for the inputs of one rendered frame. equals, hashCode and toString cover all ten
 * fields, so frames built from equal inputs compare equal and hash alike. The lists are stored as
 * passed, so changing their contents later also changes equality and the hash.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class RenderFrame {
    public final NewColorGlTransform transform;
    public final int backgroundColor;
    public final ColoredRect canvasRect;
    public final ArrayList detailRects;
    public final ArrayList borderRects;
    public final ArrayList longPressRects;
    public final ArrayList paintedCellIndices;
    public final int gridWidth;
    public final int gridHeight;
    public final float cellSize;

    public RenderFrame(NewColorGlTransform transform, int backgroundColor, ColoredRect canvasRect,
                       ArrayList detailRects, ArrayList borderRects, ArrayList longPressRects,
                       ArrayList paintedCellIndices, int gridWidth, int gridHeight, float cellSize) {
        this.transform = transform;
        this.backgroundColor = backgroundColor;
        this.canvasRect = canvasRect;
        this.detailRects = detailRects;
        this.borderRects = borderRects;
        this.longPressRects = longPressRects;
        this.paintedCellIndices = paintedCellIndices;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.cellSize = cellSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenderFrame)) {
            return false;
        }
        RenderFrame other = (RenderFrame) o;
        NewColorGlTransform otherTransform = other.transform;
        if (!this.transform.equals(otherTransform)) {
            return false;
        }
        if (backgroundColor != other.backgroundColor) {
            return false;
        }
        // canvasRect may be null: it is compared through Intrinsics.a and hashed as 0 when null,
        // while the other reference fields are dereferenced directly.
        if (!Intrinsics.a(canvasRect, other.canvasRect)) {
            return false;
        }
        // ArrayList.equals compares elements in order, so the same rectangles in a different order
        // make two frames unequal.
        if (!detailRects.equals(other.detailRects)) {
            return false;
        }
        if (!borderRects.equals(other.borderRects)) {
            return false;
        }
        if (!longPressRects.equals(other.longPressRects)) {
            return false;
        }
        if (!paintedCellIndices.equals(other.paintedCellIndices)) {
            return false;
        }
        if (gridWidth != other.gridWidth) {
            return false;
        }
        if (gridHeight != other.gridHeight) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits used in hashCode.
        return Float.compare(cellSize, other.cellSize) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, with the running value multiplied by
        // 31 before each addition; for example, a transform hash of 1 and background 2 give (31 +
        // 2) * 31 = 1023 before canvasRect is added.
        int result = (transform.hashCode() * 31 + backgroundColor) * 31;
        ColoredRect canvas = this.canvasRect;
        int r1 = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
        int r2 = (detailRects.hashCode() + r1) * 31;
        int r3 = (borderRects.hashCode() + r2) * 31;
        int r4 = (longPressRects.hashCode() + r3) * 31;
        int r5 = (((paintedCellIndices.hashCode() + r4) * 31 + gridWidth) * 31 + this.gridHeight) * 31;
        return Float.floatToIntBits(cellSize) + r5;
    }

    @Override
    public final String toString() {
        // The text starts with DiyGlSceneSnapshot rather than the class name; cellSize and the
        // closing parenthesis are handed to SdkVersionLabeler.appendFloatThenString to finish it.
        return SdkVersionLabeler.appendFloatThenString(
                new StringBuilder("DiyGlSceneSnapshot(transform=").append(transform)
                        .append(", backgroundColor=").append(backgroundColor)
                        .append(", canvasRect=").append(canvasRect)
                        .append(", detailRects=").append(detailRects)
                        .append(", borderRects=").append(borderRects)
                        .append(", longPressRects=").append(longPressRects)
                        .append(", paintedCellIndices=").append(paintedCellIndices)
                        .append(", gridWidth=").append(gridWidth)
                        .append(", gridHeight=").append(gridHeight)
                        .append(", cellSize="),
                ")", cellSize);
    }
}
