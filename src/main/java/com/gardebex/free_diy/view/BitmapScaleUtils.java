/*
 * Decodes files and resources to a requested size and reshapes bitmaps by center cropping, circle
 * cropping and plain scaling. Both decoders first read only the bounds, then pick a sample size
 * with calculateInSampleSize and reuse a bitmap through BitmapOptionsHelper.prepareInBitmap. They
 * then decode and pass the result to centerCrop, which draws it into an exact width by height
 * bitmap. centerCrop and scaleBitmap can hand the source bitmap to BitmapOptionsHelper.recycle, so
 * callers should not keep using a bitmap they pass in.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;

public final class BitmapScaleUtils {
    /**
     * Flags 7 combine anti-aliasing, bitmap filtering and dithering, and this shared paint is used
     * by centerCrop and scaleBitmap.
     */
    public static final Paint paint = new Paint(7);

    /**
     * Returns null for a missing file, a non-positive size or an OutOfMemoryError, and otherwise a
     * bitmap of exactly width by height.
     */
    public static Bitmap decodeFileScaled(File file, int width, int height) {
        if(file.exists() && width > 0 && height > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // The shorter requested side caps the sample size, and width times height is the pixel
            // budget.
            options.inSampleSize = calculateInSampleSize(options, Math.min(width, height), width * height);
            options.inJustDecodeBounds = false;
            options.inInputShareable = true;
            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The reusable bitmap is sized to the sampled output, rounded up, so it can hold the
            // decoded pixels.
            BitmapOptionsHelper.prepareInBitmap(options, ceilDiv(options.outWidth, options.inSampleSize), ceilDiv(options.outHeight, options.inSampleSize), options.inPreferredConfig);

            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                return centerCrop(bitmap, width, height);
            } catch (IllegalArgumentException e) {
                // If decoding into the reused bitmap fails, that bitmap is dropped and the same
                // options are decoded again without it.
                if(options.inBitmap != null) {
                    BitmapOptionsHelper.recycle(options.inBitmap);
                    options.inBitmap = null;
                }

                return centerCrop(BitmapFactory.decodeFile(file.getPath(), options), width, height);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Works like decodeFileScaled, but reads a resource id from the application context; ids of
     * zero or below return null.
     */
    public static Bitmap decodeResourceScaled(int resId, int width, int height) {
        if(resId > 0 && width > 0 && height > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(PremiumState.getContext().getResources(), resId, options);
            options.inSampleSize = calculateInSampleSize(options, Math.min(width, height), width * height);
            options.inJustDecodeBounds = false;
            options.inInputShareable = true;
            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapOptionsHelper.prepareInBitmap(options, ceilDiv(options.outWidth, options.inSampleSize), ceilDiv(options.outHeight, options.inSampleSize), options.inPreferredConfig);

            try {
                Bitmap bitmap = BitmapFactory.decodeResource(PremiumState.getContext().getResources(), resId, options);
                return centerCrop(bitmap, width, height);
            } catch (IllegalArgumentException e) {
                if(options.inBitmap != null) {
                    BitmapOptionsHelper.recycle(options.inBitmap);
                    options.inBitmap = null;
                }

                return centerCrop(BitmapFactory.decodeResource(PremiumState.getContext().getResources(), resId, options), width, height);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Paints a circle of diameter equal to the shorter side, filled from the unmoved shader, so
     * the top-left square of src is used. For example, 120 by 80 gives an 80 by 80 result.
     */
    public static Bitmap cropCircle(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap dest = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For an odd size such as 81, the radius becomes 40 and the last row and column stay
        // transparent.
        float radius = size >> 1;
        canvas.drawCircle(radius, radius, radius, paint);
        return dest;
    }

    /**
     * Scales the bitmap until it covers the whole target, then centers it, so the overflow on one
     * axis is cut off evenly. An input that already has the exact size is returned as is and not
     * recycled.
     */
    public static Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        if(bitmap == null) {
            return null;
        }

        if(bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }

        // Example: a 100 by 50 source for a 40 by 40 target has scale max(0.4, 0.8) = 0.8, giving
        // 80 by 40, with left = -20 and top = 0.
        float scale = Math.max((float) width / (float) bitmap.getWidth(), (float) height / (float) bitmap.getHeight());
        float scaledWidth = scale * (float) bitmap.getWidth();
        float scaledHeight = scale * (float) bitmap.getHeight();
        float left = (width - scaledWidth) / 2f;
        float top = (height - scaledHeight) / 2f;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        // A bitmap can report a null config, and ARGB_8888 is used in that case.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap target = BitmapOptionsHelper.createBitmap(width, height, config);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(bitmap, null, targetRect, paint);
        // The canvas is detached from the target before the source is recycled and the target
        // returned.
        canvas.setBitmap(null);
        BitmapOptionsHelper.recycle(bitmap);
        return target;
    }

    /**
     * Returns true when every pixel is fully transparent, pure white, or has all channels at 250
     * or above. A null bitmap returns false, while a bitmap with no pixels returns true.
     */
    public static boolean isNearlyWhite(Bitmap bitmap) {
        boolean isNearlyWhite = true;

        if(bitmap == null) {
            return false;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        outer:
        for(int i = 0; i < width; ++i) {
            for(int j = 0; j < height; ++j) {
                int pixel = bitmap.getPixel(i, j);
                // 0 is transparent black and -1 is opaque white, and both are skipped without a
                // channel check.
                if(pixel == 0 || pixel == -1) {
                    continue;
                }

                if(Color.red(pixel) < 250 || Color.green(pixel) < 250 || Color.blue(pixel) < 250) {
                    isNearlyWhite = false;
                    break outer;
                }
            }
        }

        return isNearlyWhite;
    }

    /**
     * Divides and rounds up, never returning less than 1: 1000 / 8 = 125, 1001 / 8 = 126, and any
     * value of zero or below gives 1.
     */
    public static int ceilDiv(int value, int divisor) {
        if(value <= 0) {
            return 1;
        }

        int safeDivisor = Math.max(1, divisor);
        double result = (double) value / (double) safeDivisor;
        return Math.max(1, (int) Math.ceil(result));
    }

    /**
     * inScaled false keeps the resource's pixel size, with no density scaling.
     */
    public static Bitmap decodeResourceUnscaled(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(PremiumState.getContext().getResources(), resId, options);
    }

    /**
     * Takes the smaller of a minimum-side cap and a pixel-budget floor and rounds it up. For
     * example, a 2000 by 1000 source with side 200 and budget 80000 gives lowerBound
     * ceil(sqrt(25)) = 5 and upperBound min(10, 5) = 5. Both limits are set, so initialSize is 5,
     * which rounds up to 8.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));

        int initialSize;
        if(upperBound < lowerBound) {
            // use the larger one when there is no overlapping zone.
            initialSize = lowerBound;
        } else if((maxNumOfPixels == -1) &&
                (minSideLength == -1)) {
            initialSize = 1;
        } else if(minSideLength == -1) {
            initialSize = lowerBound;
        } else {
            initialSize = upperBound;
        }

        // small sizes round up to a power of two, larger ones to a multiple of 8
        int roundedSize;
        if(initialSize <= 8) {
            roundedSize = 1;
            while(roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Example: 9 becomes (9 + 7) / 8 * 8 = 16, and 17 becomes 24.
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Stretches the bitmap to the rounded size without keeping the aspect ratio. Each side is at
     * least 1 pixel, so 0.4 becomes 1.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight, boolean recycleSource) {
        if (bitmap == null) {
            return null;
        }

        int resultWidth = Math.max(1, Math.round(newWidth));
        int resultHeight = Math.max(1, Math.round(newHeight));
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap target = BitmapOptionsHelper.createBitmap(resultWidth, resultHeight, config);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(bitmap, null, new RectF(0f, 0f, resultWidth, resultHeight), paint);
        canvas.setBitmap(null);
        if (recycleSource) {
            BitmapOptionsHelper.recycle(bitmap);
        }
        return target;
    }
}
