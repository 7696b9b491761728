package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decode options that write into a mutable bitmap of the decoded size, and bitmap creation and
 * recycling around them.
 */
public final class BitmapOptionsHelper {
    private BitmapOptionsHelper() {
    }

    /** Gives the options a mutable bitmap of the size and config to decode into. */
    public static void prepareInBitmap(BitmapFactory.Options options, int width, int height, Bitmap.Config config) {
        options.inMutable = true;
        options.inBitmap = createBitmap(width, height, config == null ? Bitmap.Config.ARGB_8888 : config);
    }

    public static void configureReuse(BitmapFactory.Options options, int width, int height, Bitmap.Config config) {
        prepareInBitmap(options, width, height, config);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        recycle(bitmap);
    }
}
