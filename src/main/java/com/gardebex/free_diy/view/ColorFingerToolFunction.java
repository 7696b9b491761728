/*
 * Implements a finger-drag coloring tool over a tile grid held by the canvas controller. Each move
 * samples points along the drag at a spacing of threshold screen pixels, maps each into canvas
 * space, turns it into a tile address and colors it through applyColorAt. A positive result not
 * handled last time also tries up to eight grid neighbors. lastIndex and tipShown carry state
 * between moves, and clearHistory resets the tip flag and derives threshold from tile size and
 * zoom. After each move every registered canvas listener gets onFinished.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.widget.ImageView;

import com.no.color.cn.R;
import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ColorFingerToolFunction extends ColorTouchHandler {
    /**
     * Largest column index, width minus one; right-hand neighbors are added only while the column
     * is below it.
     */
    public final int maxX;
    /**
     * Largest row index, height minus one; neighbors below are added only while the row is below
     * it.
     */
    public final int maxY;
    public final int picHeight;
    /**
     * Screen-pixel spacing between sampled points: 100 at first, then set by clearHistory to one
     * tile at the current zoom.
     */
    public float threshold;
    /**
     * Makes the vibration fire only once until clearHistory clears it.
     */
    public boolean tipShown;
    /**
     * Address handled last; the neighbor pass is skipped when applyColorAt returns this same value
     * again.
     */
    public int lastIndex;

    public ColorFingerToolFunction(ColorCanvasController colorCanvasController, ToolViews toolViews, boolean restoreSelection, boolean dialogShown) {
        super(colorCanvasController, toolViews);
        this.pendingPixel = null;
        this.dialogShown = false;
        // Read once here, so a changed preference affects only tools created afterwards.
        this.doubleClickEnabled = SharedPrefsHelper.getBoolean(MyApp.getContext(), "ENABLE_PAINT_WRONG", false);
        this.dialogPending = false;
        ToolViews viewHelper3 = this.tipHolder;
        if (viewHelper3 != null) {
            ImageView imageView = viewHelper3.fourthImage;
            if (imageView != null) {
                imageView.setEnabled(true);
                this.tipHolder.fourthImage.setImageResource(R.drawable.my_color_tool_tip_selector);
            }
            // The tip image and color adapter are touched only when the holder exists;
            // restoreSelection makes the adapter restore its saved color index.
            if (restoreSelection) {
                NewSelectorColorAdapter newSelectorColorAdapter = this.tipHolder.adapter;
                if (newSelectorColorAdapter != null) {
                    newSelectorColorAdapter.restoreColorIndex();
                }
            }
        }
        this.threshold = 100f;
        this.tipShown = false;
        this.lastIndex = 0;
        this.dialogShown = dialogShown;
        BitmapFrameStore colorData = colorCanvasController.colorData;
        this.picHeight = colorData.height;
        int sampleSize = colorData.width;
        AppLogger.log("ColorFingerToolFunction picWidth = " + sampleSize + " picHeight = " + picHeight);
        // Bounds are final, fixed from the grid size at construction.
        this.maxY = this.picHeight - 1;
        this.maxX = sampleSize - 1;
    }

    @Override
    public final void onTouchMove(float currentTouchX, float currentTouchY, float startX, float startY) {
        ColorCanvasController canvasController = this.transform;
        if (canvasController != null && canvasController.colorData != null) {
            float distance2 = currentTouchX;
            float distance1 = currentTouchY;
            // The first two arguments act as the drag offset: steps = length / threshold + 1, so
            // offset (300, 400) with threshold 100 gives length 500 and 6 steps of (50, 66.67),
            // sampled from the start point for i = 0 through 5.
            int stepCount = (int) ((Math.sqrt(distance2 * distance2 + distance1 * distance1) / (double) this.threshold) + 1.0d);
            double eachStepLengthX = (double) (distance2 / stepCount);
            double eachStepLengthY = (double) (distance1 / stepCount);

            for (int i = 0; i < stepCount; i++) {
                int currentX = (int) ((float) ((int) (((double) i) * eachStepLengthX + startX)));
                float currentViewScaleX = this.transform.getScaleX();
                // Screen to canvas: subtract the pan translation, then divide by the zoom; x 250
                // with translate 50 and scale 2 gives 100.
                currentX = (int) ((currentX - this.transform.getTranslateX()) / currentViewScaleX);
                float currentViewScaleY = this.transform.getScaleY();
                int currentY = (int) (((int) (((double) i) * eachStepLengthY + startY) - this.transform.getTranslateY()) / currentViewScaleY);
                BitmapFrameStore colorData = this.transform.colorData;
                int thisIndex = currentX;
                int mul2 = -1;
                // Points outside the grid keep address -1; column and row 0 are accepted.
                if (thisIndex < colorData.width && currentY < colorData.height && thisIndex >= 0 && currentY >= 0) {
                    int tileSize = colorData.colorPixelWidth;
                    // Row is y / tileSize and column x / tileSize, with the row multiplied by the
                    // pixel width: width 100, tileSize 2, point (10, 7) gives 3 * 100 + 5 = 305.
                    int divide = currentY / tileSize;
                    int mul1 = divide * colorData.width;
                    int divide1 = thisIndex / tileSize;
                    mul2 = mul1 + divide1;
                }
                int thisAddr = mul2;

                int ret = this.applyColorAt(mul2, true);
                // On grids at least 50 pixels tall a -2 result is taken as the address itself, so
                // the neighbor pass still runs.
                if (ret == -2 && this.picHeight >= 50) {
                    ret = mul2;
                }

                // Neighbors are tried only for a positive address that differs from lastIndex, so
                // address 0 never gets them and repeated samples on one tile do no extra work.
                if (ret > 0 && this.lastIndex != ret) {
                    BitmapFrameStore colorData2 = this.transform.colorData;
                    if (colorData2 != null) {
                        int outFrameHeight = colorData2.width;
                        // div is the row and remainder the column, with width as the row stride;
                        // width 10 and ret 25 give row 2, column 5 and neighbors 15, 35, 24, 14,
                        // 34, 26, 16, 36.
                        int div = ret / outFrameHeight;
                        int remainder = ret % outFrameHeight;

                        ArrayList<Integer> index = new ArrayList<>();
                        if (div > 0) {
                            addNeighbor(ret - outFrameHeight, index);
                        }

                        if (div < this.maxY) {
                            addNeighbor(ret + outFrameHeight, index);
                        }

                        if (remainder > 0) {
                            addNeighbor(ret - 1, index);
                            if (div > 0) {
                                addNeighbor(ret - 1 - outFrameHeight, index);
                            }
                            if (div < this.maxY) {
                                addNeighbor(ret - 1 + outFrameHeight, index);
                            }
                        }

                        if (remainder < this.maxX) {
                            addNeighbor(ret + 1, index);
                            if (div > 0) {
                                addNeighbor(ret + 1 - outFrameHeight, index);
                            }
                            if (div < this.maxY) {
                                addNeighbor(ret + 1 + outFrameHeight, index);
                            }
                        }
                        // Neighbors are colored in that order until one returns 0, which stops the
                        // pass and vibrates if the tip has not fired; lastIndex becomes ret either
                        // way.
                        Iterator<Integer> iterator = index.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                this.lastIndex = ret;
                                break;
                            }
                            if (applyColorAt(iterator.next(), false) == 0) {
                                this.lastIndex = ret;

                                if (!this.tipShown) {
                                    this.tipShown = true;
                                    Utils.vibrateIfEnabled(MyApp.getContext());
                                    break;
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // A 0 result on the sampled point itself vibrates once and records that
                    // address; any other result leaves lastIndex unchanged.
                    if (ret == 0) {
                        if (!this.tipShown) {
                            this.tipShown = true;
                            Utils.vibrateIfEnabled(MyApp.getContext());
                        }
                        this.lastIndex = thisAddr;
                    }
                }
            }

            ColorCanvasController canvasController2 = this.transform;
            if (canvasController2 != null) {
                ArrayList<ColorCanvasController.CanvasListener> listeners = canvasController2.listeners;
                if (listeners != null && listeners.size() > 0) {
                    Iterator<ColorCanvasController.CanvasListener> iterator = ((ArrayList<ColorCanvasController.CanvasListener>)
                            this.transform.listeners).iterator();
                    ColorCanvasController.CanvasListener fingerPainted = null;

                    // The update clause calls onFinished after each next(), so each listener is
                    // notified once per move.
                    for (; iterator.hasNext(); fingerPainted.onFinished()) {
                        fingerPainted = iterator.next();
                    }
                }
            }
        }
    }

    /**
     * Adds an address only if it is above 0 and at most height * width; callers handle row and
     * column edges, this only bounds the linear range.
     */
    public final void addNeighbor(int index, ArrayList index2) {
        if (index > 0) {
            BitmapFrameStore colorData = this.transform.colorData;
            if (index <= colorData.height * colorData.width) {
                index2.add(index);
            }
        }
    }

    @Override
    public final void clearHistory() {
        if (transform != null) {
            this.tipShown = false;
            if (this.transform.dirtyTiles != null) {
                this.transform.dirtyTiles.clear();
            }
            ColorCanvasController colorCanvasController = this.transform;
            BitmapFrameStore colorData = colorCanvasController.colorData;
            if (colorData != null) {
                float scaleX = colorCanvasController.getScaleX();
                ArrayList<ColorRegion> overlayBuffers = colorData.overlays;
                if (overlayBuffers != null && overlayBuffers.size() > 0) {
                    ColorRegion overlay = overlayBuffers.get(0);

                    if (overlay != null) {
                        this.threshold = (int) (((float) colorData.colorPixelWidth) * scaleX);
                    }
                }
            }
        }
    }
}
