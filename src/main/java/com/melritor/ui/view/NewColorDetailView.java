/*
 * Draws the detail layer of a ColorCanvasController: bitmaps for each tile with optional hairline
 * borders, plus gray overlays in dark theme. Nothing is drawn until the user zooms past the scale
 * captured at attach. onAttached sets up the paints, the highlight preference and the theme.
 * onScaleChanged records the scale and fades the view in with the zoom, and onDraw applies the
 * controller's translation and scale before drawTiles. clear detaches the controller so later
 * draws stop.
 */
package com.melritor.ui.view;

import java.util.ArrayList;
import android.util.AttributeSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.BitmapFrameStore;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ColorItem;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ThemeUtils;

public class NewColorDetailView extends AppCompatImageView implements ColorCanvasController.CanvasListener {
    public ColorCanvasController drawData;
    public Paint fillPaint;
    public Paint borderPaint;
    public float firstScale;
    public boolean darkTheme;
    public float currentScale;
    public boolean highlightEnabled;

    public NewColorDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScaleChanged(float scale) {
        // There is nothing to fade before onAttached or after clear.
        if (drawData == null) {
            return;
        }

        BitmapFrameStore colorData = drawData.colorData;
        float minScale = colorData.minScale;
        float realMinScale = colorData.scaleFactor;
        currentScale = scale;
        // The fade applies only above the attach scale, and the scale is raised by 1.5 first:
        // minScale 1, scaleFactor 4 and scale 2 give (3 - 1) / (4 - 1) ≈ 0.67. At or below the
        // attach scale the alpha is left as it is and onDraw skips the tiles.
        if (scale > firstScale) {
            scale *= 1.5;
            float alpha = (scale - minScale) / (realMinScale - minScale);
            setAlpha(alpha);
        }
        invalidate();
    }

    @Override
    public final void clear() {
        drawData = null;
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onSelectorColorChanged() {
        if (drawData != null) {
            // Asks the controller to drop its tile caches before redrawing with the new selector
            // color.
            drawData.clearTileCaches();
        }
        invalidate();
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onTranslate(float dx, float dy) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (drawData == null) {
                return;
            }
            canvas.translate(drawData.getTranslateX(), drawData.getTranslateY());
            canvas.scale(drawData.getScaleX(), drawData.getScaleY());
            // Tiles appear only once the view is zoomed in past the attach scale.
            if (currentScale > firstScale) {
                drawTiles(canvas);
            }
        } catch (Exception e) {
            AndroidLogger.error("dev", "NewColorDetailView onDraw error ", e);
        }
    }

    @Override
    public final void onRenderTile(Rect regionRect, int regionIndex) {

    }

    @Override
    public final void onAttached(ColorCanvasController canvasData) {
        if (canvasData == null) {
            return;
        }
        this.drawData = canvasData;
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        highlightEnabled = SharedPrefs.getBoolean(getContext(), "ENABLE_HIGHLIGHT", true);
        // The scale at attach is the zoomed-out baseline that onScaleChanged and onDraw compare
        // against.
        firstScale = canvasData.getScaleX();
        AndroidLogger.i("dev", "mFirstScale = " + firstScale);
        darkTheme = ThemeUtils.isDarkMode(getContext());
        // A STROKE paint with the default zero width draws hairlines, one pixel wide whatever the
        // canvas scale.
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        if (darkTheme) {
            borderPaint.setColor(Color.parseColor("#17171A"));
        } else {
            borderPaint.setColor(Color.parseColor("#ff8a8a8a"));
        }
    }

    @Override
    public final void onFinished() {

    }

    public final void drawTiles(Canvas canvas) {
        // Read once per draw; borders are drawn only when the layer is mostly opaque, above 0.8.
        float alpha = getAlpha();
        if (drawData.colorData == null) {
            return;
        }
        for (ColorRegion pendingTile : (ArrayList<ColorRegion>) drawData.pendingTiles) {
            ColorItem item = drawData.colorData.getEntry(pendingTile.index);
            Bitmap bitmap;
            if (item == null) {
                bitmap = null;
            } else if (highlightEnabled) {
                bitmap = item.scaledBitmap;
            } else {
                bitmap = item.numberBitmap;
            }
            // Missing or recycled bitmaps are skipped because drawing a recycled bitmap throws.
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            Rect destRect = pendingTile.tRect;
            canvas.drawBitmap(bitmap, null, destRect, null);
            if (alpha > 0.8f) {
                canvas.drawRect(destRect, borderPaint);
            }
        }
        for (ColorRegion tileRect : (ArrayList<ColorRegion>) drawData.drawnTiles) {
            ColorItem item = drawData.colorData.getEntry(tileRect.index);
            Bitmap bitmap = item == null ? null : item.numberBitmap;
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            Rect destRect = tileRect.tRect;
            canvas.drawBitmap(bitmap, null, destRect, null);
            if (alpha > 0.8f) {
                canvas.drawRect(destRect, borderPaint);
            }
        }
        // Gray overlays are drawn last, so in dark theme they sit above the tile bitmaps.
        if (darkTheme) {
            for (ColorRegion regionItem : drawData.regionCache) {
                fillPaint.setColor(regionItem.grayColor);
                canvas.drawRect(regionItem.tRect, fillPaint);
            }
        }
    }

    // The controller's other changes (tiles, layout, scale) only need this layer redrawn.
    @Override
    public final void onTileUpdated() {
        invalidate();
    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {
        invalidate();
    }
}
