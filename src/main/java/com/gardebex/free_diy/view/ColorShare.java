package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * How the share screen's video view (NewColorVideoView) draws a finished colouring: a background,
 * then the cells, replayed in fill order while running. The view translates the canvas by
 * layoutInfo.topOffset before drawing and scales it before draw(), so cells are drawn at their
 * canvas rectangles (tRect). The view stops a share by clearing running, setting released and
 * dropping holder.
 */
public abstract class ColorShare {
    /** Where the picture sits in the share frame. */
    public final LayoutInfo layoutInfo = new LayoutInfo();
    /** True while the replay advances; cleared at its end or when the view stops it. */
    public volatile boolean running;
    /** Set once the view has replaced this share; nothing is drawn after that. */
    public volatile boolean released;
    /** The view redrawn for the next replay frame; null when detached. */
    public View holder;

    public boolean showSign;
    public boolean showGrayBg;
    public boolean beginning;
    public boolean importPic;

    public void setShowSign(boolean show) {
        this.showSign = show;
    }

    public void setShowGrayBg(boolean show) {
        this.showGrayBg = show;
    }

    public void setBeginning(boolean isBeginning) {
        this.beginning = isBeginning;
    }

    public void setImportPic(boolean isImport) {
        this.importPic = isImport;
    }

    /** Draws what lies behind the picture, before the view scales the canvas. */
    public abstract void drawBackground(Canvas canvas);

    /**
     * Draws the cells: those filled so far in the replay with their colour, the rest in gray with
     * grayPaint when the gray background is on.
     *
     * @param cells       the picture's cells keyed by index (ColorDataHelper.overlaySparse)
     * @param fillOrder   the cell indices in the order they were filled (indexList)
     * @param colors      the palette entries keyed by colour number (frameSparse)
     * @param bitmapCache the cells' tiles in the chosen shape, keyed by the cell's source colour
     *                    (ColorDataHelper.buildOverlayMap)
     */
    public abstract void draw(SparseArray<ColorRegion> cells, ArrayList<Integer> fillOrder,
                              SparseArray<ColorItem> colors, Map<Integer, Bitmap> bitmapCache,
                              Canvas canvas, Paint grayPaint);

    public static final class LayoutInfo {
        /** Height in pixels above the picture (room for the title), added by the view. */
        public int topOffset;
    }
}
