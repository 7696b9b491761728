/*
 * Draws a layer of picture tiles for the ColorCanvasController it listens to. onAttached stores
 * the controller and creates the fill paint, and onDraw applies the controller's translation and
 * scale. Each visible tile is then painted either as its bitmap stretched into the tile rectangle
 * or, when it has no bitmap, as a solid rectangle in the tile's current color. clear detaches the
 * controller so later draws do nothing, while layout, scale, tile and selector-color events just
 * invalidate.
 */
package com.melritor.ui.view;

import android.util.AttributeSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ColorCanvasController;

import java.util.ArrayList;

public class NewColorAboveView extends AppCompatImageView implements ColorCanvasController.CanvasListener {
    public Paint paint;
    public ColorCanvasController drawData;
    public boolean smallPreviewVisible;

    public NewColorAboveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void clear() {
        drawData = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An exception while drawing is logged and does not propagate out of onDraw.
        try {
            if (drawData == null) {
                return;
            }
            // Translating and then scaling maps a tile point p to p * scale + translation; a tile
            // left of 10 at scale 2 with a translation of 50 lands at x 70.
            canvas.translate(drawData.getTranslateX(), drawData.getTranslateY());
            canvas.scale(drawData.getScaleX(), drawData.getScaleY());
            drawColorItems(canvas);
        } catch (Exception e) {
            AndroidLogger.error("dev", "NewColorAboveView error ", e);
        }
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
    public final void onRenderTile(Rect regionRect, int regionIndex) {

    }

    @Override
    public final void onAttached(ColorCanvasController canvasData) {
        this.drawData = canvasData;
        // Both paint and drawData are assigned only here, so whenever onDraw gets past its null
        // check, paint already exists.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onFinished() {

    }

    public final void drawColorItems(Canvas canvas) {
        ArrayList<ColorRegion> regionItems = drawData.visibleTiles;
        // A missing or empty visible list, or missing colorData, means nothing is drawn this
        // frame.
        if(regionItems==null || regionItems.size()==0){
            return;
        }
        if(drawData.colorData==null) {
            return;
        }

        for (ColorRegion regionItem : regionItems) {
            Bitmap bitmap = drawData.colorData.getBitmap(regionItem.index);
            Rect showRect = regionItem.tRect;
            // A tile without a bitmap still shows as a flat block of its current color.
            if (bitmap == null) {
                paint.setColor(regionItem.currentColor);
                canvas.drawRect(showRect, paint);
                continue;
            }
            if (smallPreviewVisible) {
                Bitmap smallBitmap = drawData.colorData.getBitmap(regionItem.index);
                if (smallBitmap != null) {
                    // A null source rect draws the whole bitmap scaled into showRect.
                    canvas.drawBitmap(smallBitmap, null, showRect, null);
                }
            } else {
                canvas.drawBitmap(bitmap, null, showRect, null);
            }

        }
    }

    public void setSmallPreViewVisibility(boolean visible) {
        smallPreviewVisible = visible;
    }

    // The controller's other changes (tiles, layout, scale) only need this layer redrawn.
    @Override
    public final void onScaleChanged(float scale) {
        invalidate();
    }

    @Override
    public final void onSelectorColorChanged() {
        invalidate();
    }

    @Override
    public final void onTileUpdated() {
        invalidate();
    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {
        invalidate();
    }
}
