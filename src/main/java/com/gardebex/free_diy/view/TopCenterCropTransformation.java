package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Scales to cover the target size, centered horizontally but aligned to the top, cropping only
 * bottom and sides.
 */
@StabilityInferred(parameters = 0)
public final class TopCenterCropTransformation extends BitmapTransformation {

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        // An exact-size bitmap is returned unchanged, with no pool allocation.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        // The larger ratio ensures both dimensions cover the target; e.g. 100x200 into 50x50 gives
        // max(0.5,0.25)=0.5, yielding 50x100.
        float max = Math.max(((float) i) / ((float) bitmap.getWidth()), ((float) i2) / ((float) bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.setScale(max, max);
        float scaledWidth = ((float) bitmap.getWidth()) * max;
        bitmap.getHeight();
        // Centers horizontally; vertical offset stays 0 so the top edge is kept.
        matrix.postTranslate((((float) i) - scaledWidth) / ((float) 2), 0.0f);
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            // Bitmaps with no reported config fall back to ARGB_8888.
            config = Bitmap.Config.ARGB_8888;
        }
        Intrinsics.checkNotNull(config);
        Bitmap bitmap2 = bitmapPool.get(i, i2, config);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "get(...)");
        // Paint flags 6 enable filtering and dithering for smoother scaling.
        new Canvas(bitmap2).drawBitmap(bitmap, matrix, new Paint(6));
        return bitmap2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // This constant key must change whenever the output changes, or stale cached images are
        // reused.
        byte[] bytes = "topcentercrop".getBytes(CharsetConstants.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }
}
