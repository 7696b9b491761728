package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

/**
 * The frame decoder's source of bitmaps (DelegatingHandler hands it Glide's BitmapPool). Called members only.
 */
public interface FrameDecoder {
    interface PixelFactory {
        Bitmap createBitmap(int width, int height);
    }
}
