/*
 * Static helpers that load, scale and reshape Android bitmaps. The file and resource loaders first
 * decode only the bounds, pick a sample size through computeSampleSize and
 * computeInitialSampleSize, then decode again at that size; a failed allocation yields null.
 * resizeImage scales by a matrix and can recycle its input, getBitmapWidthAndHeight reads
 * dimensions without decoding pixels, and getCircleBitmap crops to a circle. No state is kept
 * between calls.
 */
package com.melritor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Pair;

import com.melritor.MyApp;
import com.melritor.http.PathManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Recycles the input after scaling, so callers must not use bitmap afterwards.
     */
    public static Bitmap resizeImage(Bitmap bitmap, float newWidth, float newHeight) {
        return resizeImage(bitmap, newWidth, newHeight, true);
    }

    public static Bitmap resizeImage(Bitmap bitmap, float newWidth, float newHeight, boolean isRecycle) {
        if (bitmap == null) {
            return null;
        } else {
            // The x and y factors are computed separately, so the output follows newWidth and
            // newHeight, not the source's aspect ratio; a 200x100 source resized to 50x50 is
            // scaled by 0.25 and 0.5.
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            float scaleWidth = newWidth / (float)srcWidth;
            float scaleHeight = newHeight / (float)srcHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // These checks keep the crop within the source bounds, so the whole source is scaled.
            // A 100x80 source is scaled from 100x80.
            boolean isResize = srcHeight > bitmap.getHeight();
            if (isResize) {
                --srcHeight;
            }

            boolean isResize2 = srcWidth > bitmap.getWidth();
            if (isResize2) {
                --srcWidth;
            }

            // The matrix holds the scale, so the result is the source times
            // newWidth/srcWidth, e.g. 100 * (50/100) = 50, rounded by createBitmap.
            Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
            if (isRecycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return newBmp;
        }
    }

    /**
     * Uses a bounds-only decode, so no pixel memory is allocated. If path is missing, the location
     * from PathManager.convertNewPathToOld is tried; if neither exists, no decode runs and the
     * pair holds the Options' unset dimensions. An IOException is logged, and the stream is closed
     * in finally.
     */
    public static Pair<Integer, Integer> getBitmapWidthAndHeight(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream inputStream = null;

        try {
            File file = new File(path);
            File oldFile = new File(PathManager.convertNewPathToOld(path));

            if (file.exists()) {
                inputStream = new FileInputStream(file);
                BitmapFactory.decodeStream(inputStream, null, opts);
            } else if (oldFile.exists()) {
                inputStream = new FileInputStream(oldFile);
                BitmapFactory.decodeStream(inputStream, null, opts);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return new Pair<Integer, Integer>(opts.outWidth, opts.outHeight);
    }

    /**
     * With a positive outWidth and outHeight, the resource is decoded twice: first for bounds
     * only, which fills options.outWidth/outHeight for computeSampleSize, then for pixels at the
     * chosen sample size. Otherwise options stays null and the image is decoded at full size.
     * OutOfMemoryError is logged and null is returned.
     */
    public static Bitmap getBitmapFromID(int id, int outWidth, int outHeight) {
        BitmapFactory.Options options = null;
        if (outWidth > 0 && outHeight > 0) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(MyApp.getContext().getResources(), id, options);
            int minSideLength = Math.min(outWidth, outHeight);
            options.inSampleSize = computeSampleSize(options, minSideLength, outWidth * outHeight);
            options.inJustDecodeBounds = false;
            options.inInputShareable = true;
            options.inPurgeable = true;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(MyApp.getContext().getResources(), id, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Does the same two-pass decode as getBitmapFromID but reads from a file path; a null or
     * missing file returns null without decoding.
     */
    public static Bitmap getBitmapFromFile(File file, int outWidth, int outHeight) {
        if (file != null && file.exists()) {
            BitmapFactory.Options options = null;
            if (outWidth > 0 && outHeight > 0) {
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                int minSideLength = Math.min(outWidth, outHeight);
                options.inSampleSize = computeSampleSize(options, minSideLength, outWidth * outHeight);
                options.inJustDecodeBounds = false;
                options.inInputShareable = true;
                options.inPurgeable = true;
            }

            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Rounds the estimate up: up to 8 it goes to the next power of two (3 becomes 4, 5 becomes 8),
     * above 8 to the next multiple of 8 (13 becomes 16).
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            for(roundedSize = 1; roundedSize < initialSize; roundedSize <<= 1) {
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * Uses -1 to mean no limit. lowerBound is the smallest factor that brings width*height under
     * maxNumOfPixels, and upperBound is the largest that keeps both sides at least minSideLength.
     * For a 1000x800 image with 100 and 20000: lowerBound = ceil(sqrt(40)) = 7 and upperBound =
     * min(10, 8) = 8, so 8 is returned. If upperBound falls below lowerBound, the pixel limit
     * wins.
     */
    public static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = (double)options.outWidth;
        double h = (double)options.outHeight;
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int)Math.ceil(Math.sqrt(w * h / (double)maxNumOfPixels));
        int upperBound = minSideLength == -1 ? 128 : (int)Math.min(Math.floor(w / (double)minSideLength), Math.floor(h / (double)minSideLength));
        if (upperBound < lowerBound) {
            return lowerBound;
        } else if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        } else {
            return minSideLength == -1 ? lowerBound : upperBound;
        }
    }

    /**
     * The shader draws b from its top-left corner without scaling, so the circle shows the
     * top-left min-by-min square. A 300x200 input gives a 200x200 output with a radius-100 circle
     * over the left 200 columns, and the corners stay transparent.
     */
    public static Bitmap getCircleBitmap(Bitmap b) {
        int min = Math.min(b.getWidth(), b.getHeight());
        Paint paint = new Paint();
        paint.setAntiAlias(true); //抗锯齿
        Bitmap c = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);//创建空白bitmap
        Canvas canvas  = new Canvas(c);
        paint.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float len = (float)(min >> 1);
        canvas.drawCircle(len, len, len, paint);
        return c;
    }
}
