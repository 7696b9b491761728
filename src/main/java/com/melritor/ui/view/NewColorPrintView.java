/*
 * Draws the controller's dirty tiles in the translation and scale the controller reports. Each
 * tile in dirtyTiles is drawn from the bitmap that colorData holds for its index, or filled with
 * its current colour when no bitmap is there. onAttached must run first, since it stores the
 * controller and creates the paint; clear drops the controller so later draws stop. The scale,
 * tile and finish callbacks only invalidate.
 */
package com.melritor.ui.view;

import android.util.AttributeSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.BitmapFrameStore;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;

import java.util.ArrayList;

public class NewColorPrintView extends AppCompatImageView implements ColorCanvasController.CanvasListener {

    public ColorCanvasController pageInfo;
    public Paint paint;

    public NewColorPrintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmallPreViewVisibility(boolean isSmallPreView) {

    }

    @Override
    public final void onAttached(ColorCanvasController canvas) {
        this.pageInfo = canvas;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onTranslate(float dx, float dy) {
    }

    @Override
    public final void onSelectorColorChanged() {

    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {

    }

    @Override
    public final void clear() {
        // After this, onDraw returns at once until onAttached runs again.
        pageInfo = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ColorCanvasController c = pageInfo;
        if (c == null) return;

        // Translate comes before scale, so a tile point p lands at translate + scale × p: a tRect
        // left of 10 with scale 2 and translateX 50 is drawn at x 70.
        canvas.translate(c.getTranslateX(), c.getTranslateY());
        canvas.scale(c.getScaleX(), c.getScaleY());
        ArrayList<ColorRegion> cachedRegions = c.dirtyTiles;
        if (cachedRegions == null || cachedRegions.size() == 0) {
            return;
        }

        BitmapFrameStore master = c.colorData;
        if (master == null) return;
        for (ColorRegion reg : cachedRegions) {
            Bitmap bmp = master.getBitmap(reg.index);

            Rect dstRect = reg.tRect;

            if (bmp == null) {
                // 如果没有bitmap缓存，画个颜色
                paint.setColor(reg.currentColor);
                canvas.drawRect(dstRect, paint);
            } else {
                // With a null source rect the whole bitmap is stretched into the tile's rectangle.
                canvas.drawBitmap(bmp, null, dstRect, null);
            }
        }
    }

    @Override
    public final void onRenderTile(Rect dirtyArea, int index) {
    }

    // The controller's other changes (tiles, layout, scale) only need this layer redrawn.
    @Override
    public final void onScaleChanged(float scale) {
        invalidate();
    }

    @Override
    public final void onTileUpdated() {
        invalidate();
    }

    @Override
    public final void onFinished() {
        invalidate();
    }
}
