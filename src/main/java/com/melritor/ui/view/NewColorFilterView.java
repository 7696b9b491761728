/*
 * Draws a grid of colored regions over the image. After the image's own drawing, it shifts the
 * canvas by offsetX/offsetY, scales it by scale, and paints each ColorRegion from the controller's
 * colorData overlays into its tRect, using the bitmap cached under the region's originalColor. A
 * region with no usable cached bitmap is drawn only if its color is near white, using a tile built
 * once per draw from the two PatternConfig resources and recycled when the draw ends. Callers set
 * bitmapCache, colorViewHelper and the transform fields before drawing, and recycleBitmaps
 * releases the cache.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melritor.common.AnalyticsManager;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorDataHelper;
import com.gardebex.free_diy.view.PatternConfig;

import java.util.ArrayList;
import java.util.Map;

public class NewColorFilterView extends AppCompatImageView {

    public ColorCanvasController colorViewHelper;
    public float scale;
    public float offsetX, offsetY;
    public Map<Integer, Bitmap> bitmapCache;
    public boolean showBackground;
    public PatternConfig resourcePair;

    public NewColorFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorCanvasController getColorViewHelper() {
        return colorViewHelper;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Nothing is drawn over the image until both the controller and the cache are set.
            if (colorViewHelper == null || bitmapCache == null) {
                return;
            }
            ColorDataHelper data = colorViewHelper.colorData;
            if (data == null) {
                return;
            }
            if (data.overlays == null) {
                return;
            }

            if (showBackground) {
                canvas.drawColor(Color.parseColor("#2E2E33"));
            }
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            // On-screen size of one tile, used as the target size for both decoded layers; for
            // example, scale 2 and colorPixelWidth 10 give 20 px.
            float radius = scale * data.colorPixelWidth;
            Bitmap resetBitmapWhite = null;
            ArrayList<ColorRegion> colorFills = data.overlays;
            if (colorFills == null) {
                return;
            }
            for (ColorRegion model : colorFills) {
                if (model == null) {
                    // A null entry ends the loop, so regions after it are not drawn in this pass.
                    break;
                }
                Bitmap bitmap = bitmapCache.get(model.originalColor);
                if (bitmap == null || bitmap.isRecycled()) {
                    // Each channel must be at least 250: 0xFAFBFC counts as white, but 0xF9FFFF
                    // does not because its red is 249. A non-white color with no cached bitmap is
                    // skipped.
                    boolean isWhite =
                            Color.red(model.originalColor) >= 250
                                    && Color.green(model.originalColor) >= 250
                                    && Color.blue(model.originalColor) >= 250;
                    if (isWhite) {
                        // The white tile is built at most once per onDraw and then reused for
                        // every white region in the same pass.
                        if (resetBitmapWhite == null && resourcePair != null) {
                            // reset bitmap 백판생성
                            Bitmap whiteGrid =
                                    BitmapFactory.decodeResource(
                                            MyApp.getContext().getResources(), resourcePair.getColorShapeResId());
                            Bitmap blackGrid =
                                    BitmapFactory.decodeResource(
                                            MyApp.getContext().getResources(), resourcePair.getColorShapeBorderResId());
                            whiteGrid = AnalyticsManager.scaleBitmap(whiteGrid, radius, radius);
                            blackGrid = AnalyticsManager.scaleBitmap(blackGrid, radius, radius);
                            resetBitmapWhite =
                                    ColorDataHelper.mergeColorLayer(model.originalColor, whiteGrid, blackGrid);
                            // Both decoded layers are recycled once merged, so only
                            // resetBitmapWhite is drawn after this point.
                            if (!blackGrid.isRecycled()) {
                                blackGrid.recycle();
                            }
                            if (whiteGrid != null && !whiteGrid.isRecycled()) {
                                whiteGrid.recycle();
                            }
                        }
                        if (resetBitmapWhite != null) {
                            canvas.drawBitmap(resetBitmapWhite, null, model.tRect, null);
                        }
                    }
                } else {
                    canvas.drawBitmap(bitmap, null, model.tRect, null);
                }
            }
            // The tile lives only for this draw, so the next onDraw decodes and merges it again.
            if (resetBitmapWhite != null && !resetBitmapWhite.isRecycled()) {
                resetBitmapWhite.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this the map is empty, so draws show only near-white regions (through the tile) until
     * the cache is filled again.
     */
    public void recycleBitmaps() {
        if (bitmapCache == null) {
            return;
        }
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }
}
