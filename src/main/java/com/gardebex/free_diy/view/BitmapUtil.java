package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap creation, scaling and recycling.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Recycles a bitmap that is there and not recycled yet. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /** The bitmap scaled to the size; the source is recycled when asked and not returned itself. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean recycleSource) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycleSource && scaled != bitmap) {
            recycle(bitmap);
        }
        return scaled;
    }
}
