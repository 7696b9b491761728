/*
 * Shows a cover image over the picture that follows the ColorCanvasController's zoom and pan.
 * onAttached decodes the image and works out bitmapScale so the image spans the picture's width,
 * and onDraw builds a matrix from that scale plus the controller's scale and translation.
 * onScaleChanged hides the view once zooming in covers 70% of the scale range and shows it
 * otherwise. After the controller reports allFinished, onScaleChanged does nothing; clear releases
 * the bitmap.
 */
package com.melritor.ui.view;

import android.util.AttributeSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.BitmapFrameStore;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ColorCanvasController;

public class NewColorMysteryView extends AppCompatImageView implements ColorCanvasController.CanvasListener {
    public ColorCanvasController drawData;
    public Matrix matrix;
    public float bitmapScale;
    public Bitmap mysteryBitmap;
    public float lastScale;

    public NewColorMysteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onScaleChanged(float scale) {
        if (drawData.allFinished) {
            return;
        }
        BitmapFrameStore colorData = drawData.colorData;
        float minScale = colorData.minScale;
        float maxScale = colorData.scaleFactor;
        // lastScale is the scale at attach, so this branch means zooming in from there: minScale
        // 1, scaleFactor 5 and scale 4 give 0.75, which hides the view, while scale 3 gives 0.5
        // and shows it.
        if (scale > lastScale) {
            float alpha = (scale - minScale) / (maxScale - minScale);
            if (alpha < 0.7f) {
                if (getVisibility() == GONE) {
                    setVisibility(VISIBLE);
                }
            } else {
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
            }
        } else {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
            }
        }

        invalidate();
    }

    @Override
    public final void clear() {
        drawData = null;
        // After recycling, the isRecycled check in onDraw stops any further drawing of the image.
        if (mysteryBitmap != null && !mysteryBitmap.isRecycled()) {
            mysteryBitmap.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawData == null || drawData.matrix == null) {
            return;
        }
        if (mysteryBitmap==null || mysteryBitmap.isRecycled()) {
            return;
        }
        // Order matters: first fit the image to the picture width, then apply the controller's
        // zoom, using its X scale on both axes to keep the aspect ratio, then its offset;
        // bitmapScale 2 with zoom 1.5 gives 3x before translating.
        matrix.reset();
        matrix.setScale(bitmapScale, bitmapScale);
        matrix.postScale(drawData.getScaleX(), drawData.getScaleX());
        matrix.postTranslate(drawData.getTranslateX(), drawData.getTranslateY());
        canvas.drawBitmap(mysteryBitmap, matrix, null);
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onSelectorColorChanged() {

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
        // Baseline for the zoom-in test in onScaleChanged.
        lastScale = canvasData.getScaleX();
        mysteryBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.mystery_big_new);
        // Multiply by 1.0f to force float division; e.g. 1000 / 500 gives 2.0.
        // The picture is width cells of colorPixelWidth each on the canvas.
        bitmapScale = drawData.colorData.width * drawData.colorData.colorPixelWidth * 1.0f / mysteryBitmap.getWidth();
        matrix = new Matrix();
        AndroidLogger.i("dev", "bitmap = " + mysteryBitmap.getWidth());
    }

    @Override
    public final void onFinished() {

    }

    @Override
    public final void onLayoutRectChanged(Rect rect) {
    }

    // The controller's other changes (tiles, layout, scale) only need this layer redrawn.
    @Override
    public final void onTileUpdated() {
        invalidate();
    }
}
