/*
 * A coloring tool that starts from one touched cell and floods outward through a grid of
 * ColorRegion entries. The entries are stored row by row in the controller's overlay SparseArray.
 * computeIndex walks breadth-first over up to eight neighbors per cell, admitting only cells whose
 * target color equals the start cell's. It paints each admitted cell that still lacks its target
 * color through onColorFilled, then reports a layout change. It returns 2 if selectFinishedColor
 * is true, 1 otherwise, and -1 when the walk cannot start. reset deselects the tool's second image
 * before the base reset.
 */
package com.gardebex.free_diy.view;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;

public final class NeighborSearchHelper extends ColoringTool {

    @Override
    public final void reset() {
        ToolViews views = this.tipHolder;
        if (views != null) {
                    View selectView = views.secondImage;
                    if (selectView != null) {
                        selectView.setSelected(false);
                    }
        }
        super.reset();
    }

    // Fills every cell connected to the touched one (including diagonals) that shares its target color
    @Override
    public final int computeIndex(int layoutId, int index) {
    ColorRegion targetRegion = findRegionAt(layoutId, index);
    ColorCanvasController controller = this.transform;
    // Returns -1 when no region lies at the touch point or no controller is attached.
    if (controller == null || targetRegion == null) {
        return -1;
    }
            BitmapFrameStore data = controller.colorData;
            if (data == null) return -1;
            SparseArray<ColorRegion> overlayRegion = data.overlaySparse;

            // The walk starts only when the touched region's number is not -1 and it does not yet
            // show its target color.
            if (overlayRegion != null && targetRegion.number != -1 && targetRegion.currentColor != targetRegion.targetColor) {
                int rowWidth = data.width;
        // Index i sits at column i % width and row i / width; the guard keeps the modulo below
        // from dividing by zero.
        if (rowWidth <= 0) return -1;

                final LinkedList queue = new LinkedList<>();
                // visited holds every index already queued, so each cell enters the queue at most
                // once.
                final HashMap visited = new HashMap();

                int startIdx = targetRegion.index;
                visited.put(startIdx, true);
                queue.add(startIdx);

                SparseArray<ColorRegion> listRegion = this.transform.colorData.overlaySparse;
                // Neighbors are always compared with the start cell's target color, not the
                // current cell's.
                int targetColor = listRegion.get(startIdx).targetColor;

                while (queue.size() > 0) {
                    int currentIdx = (Integer) queue.remove();
                    ColorRegion selectedRegion = this.transform.colorData.overlaySparse.get(currentIdx);
                    boolean isBoundary = false;
                    if (selectedRegion != null && selectedRegion.number != -1) {
                        int modeColor = selectedRegion.targetColor;
                        // A cell is not painted when it is missing, numbered -1, has target color
                        // 0, or already shows its target color, but its neighbors are still
                        // examined.
                        isBoundary = modeColor == 0 || selectedRegion.currentColor == modeColor;
                    } else{
                    	isBoundary = true;
                    }
                    if (!isBoundary) {
                        selectedRegion.currentColor = selectedRegion.targetColor;
                        this.transform.onColorFilled(selectedRegion.index, selectedRegion.targetColor, selectedRegion.originalColor, 2, false);
                    }
                    // The column checks stop wrap-around between rows: with width 5, index 10 is
                    // column 0, so index 9 at the end of the row above is not taken as its left
                    // neighbor.
                    if (currentIdx%rowWidth != 0) {
                    	enqueueNeighbor(targetColor, currentIdx - 1, queue, visited);
                    	if(currentIdx - 1 >= rowWidth) {
                    		enqueueNeighbor(targetColor, currentIdx - 1 - rowWidth, queue, visited);
                    	}
                    	// Row bounds use listRegion.size() as the cell count. For example, with
                    	// width 4 and 12 cells, cell 9 does not enqueue index 12, because 8 < 8 is
                    	// false.
                    	if(currentIdx - 1 < listRegion.size() - rowWidth) {
                    		enqueueNeighbor(targetColor, currentIdx - 1 + rowWidth, queue, visited);
                    	}
                    }
                    if (currentIdx%rowWidth != rowWidth - 1) {
                    	enqueueNeighbor(targetColor, currentIdx + 1, queue, visited);
                    	if(currentIdx + 1 >= rowWidth) {
                    		enqueueNeighbor(targetColor, currentIdx + 1 - rowWidth, queue, visited);
                    	}
                    	if(currentIdx + 1 < listRegion.size() - rowWidth) {
                    		enqueueNeighbor(targetColor, currentIdx + 1 + rowWidth, queue, visited);
                    	}
                    }
                    // Straight up and straight down neighbors use the same row bounds.
                    if (currentIdx >= rowWidth) {
                    	enqueueNeighbor(targetColor, currentIdx - rowWidth, queue, visited);
                    }
                    if(currentIdx < listRegion.size() - rowWidth) {
                    	enqueueNeighbor(targetColor, currentIdx + rowWidth, queue, visited);
                    }
                }
                // Called once after all fills, with the touched region's rectangle.
                this.transform.onLayoutChanged(targetRegion.tRect);
                if (this.transform.selectFinishedColor()) {
                    return 2;
                } else {
                    return 1;
                }
            }
            return -1;
        }

        public final void enqueueNeighbor(int targetColor, int idx, final LinkedList queue, final HashMap visited) {
        // The region is read without a null check, so every in-range index must have an entry in
        // the overlay array.
        ColorRegion region = this.transform.colorData.overlaySparse.get(idx);
        if (targetColor == region.targetColor && !visited.containsKey(idx)) {
                    visited.put(idx, true);
                    queue.offer(idx);
                }
            }

            public NeighborSearchHelper(ColorCanvasController controller, ToolViews views) {
                super(controller, views);
            }
        }
