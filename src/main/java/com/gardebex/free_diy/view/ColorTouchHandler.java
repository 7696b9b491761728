/*
 * Turns taps on the coloring canvas into fills. computeIndex maps a touch point to a ColorRegion
 * and fills it when its target color equals the selected color. Otherwise it keeps the region in
 * pendingPixel, and handleDoubleClick later reads and clears it to fill the region, ask the user
 * about double-click filling, or do nothing. applyColorAt works on a region looked up by index and
 * reports the outcome as an int code. All three use shared state on the ColorCanvasController in
 * transform: viewRect, selectorColor, colorData, dirtyTiles, filledIndices and the hosting
 * activity.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.ui.compose_dialog.DoubleClickDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ColorTouchHandler extends ColoringTool {
    /**
     * Set to true just before the double-click setting dialog is shown. While it is true, later
     * double clicks discard the pending region instead of opening the dialog again; nothing in
     * this class sets it back to false.
     */
    public boolean dialogPending;
    public boolean dialogShown;
    /**
     * Read only by applyColorAt. It, together with dialogShown and the caller's flag, decides
     * whether a region of another color can be marked.
     */
    public boolean doubleClickEnabled;
    /**
     * The last region hit by computeIndex inside the view with a valid number, whether or not its
     * color matched. handleDoubleClick reads it and clears it.
     */
    public ColorRegion pendingPixel;

    public ColorTouchHandler(ColorCanvasController colorCanvasController, ToolViews toolViews) {
        super(colorCanvasController, toolViews);
    }

    /**
     * Empties the dirtyTiles list that applyColorAt adds to, and does nothing if the controller or
     * the list is null.
     */
    @Override
    public void clearHistory() {
        ColorCanvasController colorCanvasController = this.transform;
        if (colorCanvasController != null) {
            ArrayList arrayList = colorCanvasController.dirtyTiles;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
    }

    @Override
    public final void handleDoubleClick() {
        // With no pending region or no controller this returns at once and leaves pendingPixel as
        // it is. Every later path clears pendingPixel, except the path that opens the dialog.
        ColorRegion region = this.pendingPixel;
        if (region == null || this.transform == null) {
            return;
        }
        int i = region.number;
        if (i == -1) {
            this.pendingPixel = null;
        } else if (region.currentColor == region.targetColor) {
            this.pendingPixel = null;
        } else {
            int dialogState = DoubleClickDialog.$stable;
            CoroutinePrefHelper prefCache = CoroutinePrefHelper.INSTANCE;
            Context context = MyApp.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // -1 means the user has not chosen a double-click setting yet
            if (CoroutinePrefHelper.INSTANCE.getInt(context, 1, "ENABLE_DOUBLE_CLICK") == -1) {
                // The dialog needs a host activity; if none is on top, the double click is
                // dropped.
                Activity topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                if (topActivity == null) {
                    this.pendingPixel = null;
                } else if (!this.dialogPending) {
                    this.dialogPending = true;
                    // pendingPixel is left set on this path, and the callbacks receive this
                    // handler and the region's number i.
                    DoubleClickDialog.DoubleClickUtil.show(topActivity, new DoubleClickCallback(this, i), new ResetCallback(this));
                } else {
                    this.pendingPixel = null;
                }
            } else if (DoubleClickDialog.DoubleClickUtil.isDoubleClickEnabled()) {
                ColorRegion region2 = this.pendingPixel;
                region2.currentColor = region2.targetColor;
                boolean filled = this.transform.onColorFilled(region2.index, region2.targetColor, region2.originalColor, 3, true);
                ColorCanvasController colorCanvasController = this.transform;
                ColorRegion region3 = this.pendingPixel;
                colorCanvasController.notifyRender(region3.tRect, region3.targetColor);
                // When onColorFilled returns false, the palette entry for the region's number is
                // selected and, if needed, scrolled into view; when it returns true, only
                // onLayoutChanged runs.
                if (!filled) {
                    NewColorActivity colorActivity = this.transform.activity;
                    if (colorActivity != null) {
                        LogHelper.logValue(i, "onDoubleClickColorChange = ", "kqv");
                        LinearLayoutManager linearLayoutManager = colorActivity.layoutManager;
                        if (linearLayoutManager != null) {
                            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            LinearLayoutManager linearLayoutManager2 = colorActivity.layoutManager;
                            if (linearLayoutManager2 != null) {
                                int findFirstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                                NewSelectorFinishColorAdapter newSelectorFinishColorAdapter = colorActivity.finishColorAdapter;
                                // findFirst/LastVisibleItemPosition return -1 when no item is
                                // visible, so the non-negative checks skip scrolling in that case.
                                if (newSelectorFinishColorAdapter != null && findLastVisibleItemPosition >= findFirstVisibleItemPosition && findLastVisibleItemPosition >= 0 && findFirstVisibleItemPosition >= 0) {
                                    int findPositionByColorIndex = newSelectorFinishColorAdapter.findPositionByColorIndex(i);
                                    if (findPositionByColorIndex != -1) {
                                        newSelectorFinishColorAdapter.selectColorAt(findPositionByColorIndex);
                                        // Scrolls only when the selected entry lies outside the
                                        // visible range, aiming one entry beyond it so a neighbor
                                        // shows too. With items 5–9 visible, position 12 scrolls
                                        // to 13 and position 2 scrolls to 1. Position 0 stays at
                                        // 0, and the last position of a 14-item list stays at 13
                                        // because of the clamps.
                                        if (findPositionByColorIndex < findFirstVisibleItemPosition || findPositionByColorIndex > findLastVisibleItemPosition) {
                                            int targetPosition;
                                            if (findPositionByColorIndex < findFirstVisibleItemPosition) {
                                                targetPosition = findPositionByColorIndex - 1;
                                                if (targetPosition < 0) {
                                                    targetPosition = 0;
                                                }
                                            } else {
                                                targetPosition = findPositionByColorIndex + 1;
                                                if (targetPosition > newSelectorFinishColorAdapter.getData().size() - 1) {
                                                    targetPosition = newSelectorFinishColorAdapter.getData().size() - 1;
                                                }
                                            }
                                            AppLogger.info("kqv", "doubleClickCheckPositionAndSetPosition smooth = " + findFirstVisibleItemPosition + ":--:" + findLastVisibleItemPosition);
                                            newSelectorFinishColorAdapter.getRecyclerView().smoothScrollToPosition(targetPosition);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    this.transform.onLayoutChanged(null);
                }
                this.pendingPixel = null;
            } else {
                this.pendingPixel = null;
            }
        }
    }

    @Override
    public final int computeIndex(int i, int i2) {
        // Returns 1 when there is no controller, when the region is already filled, or when
        // filling throws. Returns -1 when the point is outside viewRect, when no region with a
        // valid number is found, or when the color differs from the selection. Returns 3 after a
        // fill.
        ColorCanvasController colorCanvasController = this.transform;
        if (colorCanvasController == null) {
            return 1;
        }
        Rect rect = colorCanvasController.viewRect;
        // The bounds check includes all four edges, so a touch exactly on rect.right or
        // rect.bottom still counts as inside.
        if (i < rect.left || i > rect.right || i2 < rect.top || i2 > rect.bottom) {
            return -1;
        }
        ColorRegion region = findRegionAt(i, i2);
        if (region == null || region.number == -1) {
            return -1;
        }
        // The region is stored before the color check, so a tap on a region of another color stays
        // pending for handleDoubleClick.
        this.pendingPixel = region;
        if (region.targetColor != this.transform.selectorColor) {
            return -1;
        }
        if (region.currentColor == region.targetColor) {
            return 1;
        }
        AppLogger.info("kqv", "newPixelData.getIndexInBmp() = " + region.index);
        // Any exception from the fill, layout or render step is logged, and the method reports 1.
        try {
            region.currentColor = region.targetColor;
            this.transform.onColorFilled(region.index, region.currentColor, region.originalColor, 3, true);
            this.transform.onLayoutChanged(null);
            ColorCanvasController colorCanvasController2 = this.transform;
            colorCanvasController2.notifyRender(region.tRect, region.targetColor);
            return 3;
        } catch (Exception e) {
            AppLogger.error("kqv", "toolSingleClick error ", e);
            return 1;
        }
    }

    /**
     * Looks up the region by index i. Returns -1 if it is missing or has no number. Returns -2 if
     * its color differs and it cannot or need not be marked. Returns -3 after marking. Returns i
     * itself if it is already filled. Returns 0 after filling it.
     */
    public final int applyColorAt(int i, boolean z) {
        ColorRegion region = this.transform.colorData.overlaySparse.get(i);
        if (region == null || region.number == -1) {
            return -1;
        }
        int i2 = region.targetColor;
        if (i2 != this.transform.selectorColor) {
            // Marking needs double-click filling on, no dialog showing, and the caller's flag z
            // set to true.
            if (!this.doubleClickEnabled || this.dialogShown || !z) {
                return -2;
            }
            // When no item in either list is in use, markedColor becomes -1. For example, if
            // frames holds an unused item and then an in-use item whose lastUsed is 7, the result
            // is 7 and pendingFrames is never searched.
            if (i2 != region.currentColor) {
                // mark with the first in-use color, searching frames before pending frames
                Iterator<ColorItem> frameIterator = this.transform.colorData.frames.iterator();
                while (true) {
                    if (!frameIterator.hasNext()) {
                        Iterator<ColorItem> pendingIterator = this.transform.colorData.pendingFrames.iterator();
                        while (true) {
                            if (!pendingIterator.hasNext()) {
                                region.markedColor = -1;
                                break;
                            } else {
                                ColorItem pendingItem = pendingIterator.next();
                                if (pendingItem.inUse) {
                                    region.markedColor = pendingItem.lastUsed;
                                    break;
                                }
                            }
                        }
                        break;
                    } else {
                        ColorItem frameItem = frameIterator.next();
                        if (frameItem.inUse) {
                            region.markedColor = frameItem.lastUsed;
                            break;
                        }
                    }
                }
                // The index is recorded in filledIndices whether or not a marked color was found.
                this.transform.filledIndices.add(Integer.valueOf(region.index));
                return -3;
            }
            return -2;
        } else if (i2 == region.currentColor) {
            return i;
        } else {
            // Here onColorFilled runs before currentColor is updated, the reverse of computeIndex.
            // The region is also added to dirtyTiles, which clearHistory empties.
            this.transform.onColorFilled(region.index, i2, region.originalColor, 3, true);
            region.currentColor = region.targetColor;
            this.transform.dirtyTiles.add(region);
            ColorCanvasController colorCanvasController = this.transform;
            colorCanvasController.notifyRender(region.tRect, region.targetColor);
            // getClass only checks that the SoundManager instance is not null.
            SoundManager.InstanceHolder.INSTANCE.getClass();
            return 0;
        }
    }


}
