package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * The share style the video view uses: a white frame for video content, the share title above
 * the picture, and the cells replayed in fill order.
 */
public final class ColorShareImpl extends ColorShare {
    /** Frames a full replay takes (about 3 s at 60 fps); a guess, no value is known. */
    private static final int REPLAY_FRAMES = 180;

    public final int shareStyle;
    public final boolean isVideoContent;
    public final String shareTitle;
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cellPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Cells shown so far in the replay; -1 until the first draw picks the start. */
    private int step = -1;

    public ColorShareImpl(int shareStyle, boolean isVideoContent, String shareTitle) {
        this.shareStyle = shareStyle;
        this.isVideoContent = isVideoContent;
        this.shareTitle = shareTitle;
        titlePaint.setColor(Color.DKGRAY);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(16f * PremiumState.getContext().getResources().getDisplayMetrics().scaledDensity);
        // A title takes two text heights above the picture; without one the picture starts at the top.
        Paint.FontMetrics metrics = titlePaint.getFontMetrics();
        layoutInfo.topOffset = shareTitle == null || shareTitle.isEmpty() ? 0 : (int) (2 * (metrics.descent - metrics.ascent));
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (released) {
            return;
        }
        // Video frames need an opaque background; the picture share keeps the view's own.
        if (isVideoContent) {
            canvas.drawColor(Color.WHITE);
        }
        if (layoutInfo.topOffset > 0) {
            // The canvas is already moved down by topOffset: the title is centred in the band above.
            Paint.FontMetrics metrics = titlePaint.getFontMetrics();
            float baseline = -layoutInfo.topOffset / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(shareTitle, canvas.getWidth() / 2f, baseline, titlePaint);
        }
    }

    @Override
    public void draw(SparseArray<ColorRegion> cells, ArrayList<Integer> fillOrder,
                     SparseArray<ColorItem> colors, Map<Integer, Bitmap> bitmapCache,
                     Canvas canvas, Paint grayPaint) {
        if (released || cells == null || fillOrder == null) {
            return;
        }
        int total = fillOrder.size();
        if (step < 0) {
            // Starting at the beginning replays from an empty picture; otherwise it shows finished.
            step = beginning ? 0 : total;
        }
        if (running) {
            step = Math.min(total, step + Math.max(1, total / REPLAY_FRAMES));
        }
        HashSet<Integer> shown = new HashSet<>();
        for (int i = 0; i < step && i < total; i++) {
            Integer index = fillOrder.get(i);
            shown.add(index);
            ColorRegion cell = cells.get(index);
            if (cell != null) {
                drawCell(cell, bitmapCache, canvas, null);
            }
        }
        if (showGrayBg) {
            for (int i = 0; i < cells.size(); i++) {
                ColorRegion cell = cells.valueAt(i);
                if (cell != null && cell.number != -1 && !shown.contains(cells.keyAt(i))) {
                    drawCell(cell, bitmapCache, canvas, grayPaint);
                }
            }
        }
        if (running) {
            if (step >= total) {
                running = false;
            } else {
                View view = holder;
                if (view != null) {
                    view.postInvalidateOnAnimation();
                }
            }
        }
    }

    private void drawCell(ColorRegion cell, Map<Integer, Bitmap> bitmapCache,
                          Canvas canvas, Paint paint) {
        Rect dst = cell.tRect;
        if (dst == null) {
            return;
        }
        // The tile of the chosen shape in the cell's colour, keyed by its source colour as
        // buildOverlayMap keys it.
        Bitmap tile = bitmapCache != null ? bitmapCache.get(cell.originalColor) : null;
        if (tile != null && !tile.isRecycled()) {
            canvas.drawBitmap(tile, null, dst, paint != null ? paint : cellPaint);
        } else if (paint == null) {
            cellPaint.setColor(cell.currentColor != 0 ? cell.currentColor : cell.targetColor);
            canvas.drawRect(dst, cellPaint);
        }
    }
}
