/*
 * Redraws a small picture as a Glide bitmap transformation. Every source pixel whose value is not
 * 0 becomes a filled square of side cellSize / source width, inset by a border on every side. When
 * colorMap has entries, mapColor replaces each pixel's colour with the currentColor of the region
 * at that pixel's index, so the result shows colouring progress. updateDiskCacheKey folds path,
 * cell size, border and every map entry into the cache key, so a changed map gives a different
 * cached result.
 */
package com.gardebex.free_diy.view;

import com.melritor.utils.DrawDataHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

@StabilityInferred(parameters = 0)
public class ColoredPixelArtTransformation extends BitmapTransformation {
    /**
     * Prefix of the cache key, written first in updateDiskCacheKey.
     */
    public static final byte[] idBytes;
    public int cellSize;
    public final SparseArray<ColorRegion> colorMap;
    public final int cachedBorder;
    public final String path;

    public ColoredPixelArtTransformation(String str, int i) {
        this.path = str;
        this.cellSize = i;
        // Always -1 here, so transform measures the border with DrawDataHelper.getPadding for each
        // bitmap.
        this.cachedBorder = -1;
        this.colorMap = new SparseArray<>();
    }

    static {
        idBytes = "com.no.color.colours".getBytes(Key.CHARSET);
    }

    /**
     * i2 is the pixel index y * width + x, the same layout as ColorRegion.index. A region whose
     * currentColor is 0 (not yet coloured) gives colour 0, so that pixel's square draws nothing. A
     * pixel with no region keeps its source colour.
     */
    public int mapColor(int i, int i2) {
        SparseArray<ColorRegion> sparseArray = this.colorMap;
        if (sparseArray.size() > 0) {
            ColorRegion colorRegion = sparseArray.get(i2);
            return colorRegion != null ? colorRegion.currentColor : i;
        }
        return i;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output side is based on the shorter edge: a 60 x 40 bitmap uses 40.
        if (width > height) {
            width = height;
        }
        int width2 = bitmap.getWidth();
        int[] iArr = new int[bitmap.getHeight() * width2];
        bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int i3 = this.cachedBorder;
        int b = i3 >= 0 ? i3 : DrawDataHelper.getPadding(this.path, bitmap, this.cellSize, iArr);
        // Scale from source pixels to output. cellSize 500 on a 50 x 50 bitmap gives 10, so with
        // border 4 the output side is ceil(50 * 10 + 8) = 508. Pixel (3, 2) then fills (34, 24) to
        // (44, 34) before PixelUtils.roundPixel.
        float width3 = (this.cellSize * 1.0f) / bitmap.getWidth();
        int ceil = (int) (float) Math.ceil(width * width3 + b * 2);
        Bitmap bitmap2 = bitmapPool.get(ceil, ceil, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(0);
        Paint paint = new Paint();
        paint.setAntiAlias(false);
        paint.setStyle(Paint.Style.FILL);
        int width4 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        int i4 = 0;
        while (i4 < width4) {
            for (int i5 = 0; i5 < height2; i5++) {
                int i6 = (i5 * width4) + i4;
                int i7 = iArr[i6];
                if (i7 != 0) {
                    paint.setColor(mapColor(i7, i6));
                    float f = b;
                    canvas.drawRect(PixelUtils.roundPixel((i4 * width3) + f), PixelUtils.roundPixel((i5 * width3) + f), PixelUtils.roundPixel(((i4 + 1) * width3) + f), PixelUtils.roundPixel(((i5 + 1) * width3) + f), paint);
                }
            }
            i4++;
        }
        return bitmap2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The key covers the path, cell size, border and colour map.
        messageDigest.update((path + "|" + cellSize + "|" + cachedBorder + "|").getBytes(Key.CHARSET));
        for (int i = 0; i < colorMap.size(); i++) {
            messageDigest.update((colorMap.keyAt(i) + "=" + colorMap.valueAt(i).currentColor + ";").getBytes(Key.CHARSET));
        }
    }
}
