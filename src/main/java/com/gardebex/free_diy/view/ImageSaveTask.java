/*
 * Background task that maps the on-screen crop rectangle back to source-bitmap pixels, then
 * shrinks and rotates the cut and saves it as a compressed file. The result is delivered on the
 * main thread. doInBackground returns the cropped bitmap, or null on any failure; onPostExecute
 * turns null into onError and a bitmap into onSuccess.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.melritor.ui.view.cutView.callback.CropCallback;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Cuts the crop square out of the shown bitmap, scales it down to the largest allowed size and
 * writes it to the output path; then reports the cropped bitmap, or an error.
 */
public final class ImageSaveTask extends AsyncTask<Void, Void, Bitmap> {
    private final Context context;
    private final Bitmap source;
    private final CropParams cropParams;
    private final SaveParams saveParams;
    private final CropCallback callback;

    public ImageSaveTask(Context context, Bitmap source, CropParams cropParams, SaveParams saveParams, CropCallback callback) {
        this.context = context;
        this.source = source;
        this.cropParams = cropParams;
        this.saveParams = saveParams;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // A missing or recycled bitmap, a non-positive display scale or no output path ends the
        // task with an error, before any division by scale.
        if (source == null || source.isRecycled() || cropParams.scale <= 0 || saveParams.outputPath == null) {
            return null;
        }
        try {
            float scale = cropParams.scale;
            // Screen offsets are divided by scale to get source pixels; e.g. crop left 150, image
            // left 50 and scale 2 give left 50. Negative results clamp to 0.
            int left = Math.max(0, Math.round((cropParams.cropRect.left - cropParams.imageRect.left) / scale));
            int top = Math.max(0, Math.round((cropParams.cropRect.top - cropParams.imageRect.top) / scale));
            // Width and height are clipped so the cut never runs past the bitmap's right or bottom
            // edge.
            int width = Math.min(source.getWidth() - left, Math.round(cropParams.cropRect.width() / scale));
            int height = Math.min(source.getHeight() - top, Math.round(cropParams.cropRect.height() / scale));
            if (width <= 0 || height <= 0) {
                return null;
            }
            Matrix matrix = new Matrix();
            float resize = 1f;
            // The resize factor fits the width first, then the height. E.g. 800x600 with limits
            // 400x400 gives 0.5 and keeps it, since 600 times 0.5 is 300.
            if (saveParams.width > 0 && width > saveParams.width) resize = (float) saveParams.width / width;
            if (saveParams.height > 0 && height * resize > saveParams.height) resize = (float) saveParams.height / height;
            matrix.postScale(resize, resize);
            if (cropParams.angle != 0) {
                matrix.postRotate(cropParams.angle);
            }
            Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height, matrix, true);
            File out = new File(saveParams.outputPath);
            File parent = out.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(saveParams.format, saveParams.quality, stream);
            }
            return cropped;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (callback == null) {
            return;
        }
        if (bitmap == null) {
            callback.onError();
        } else {
            callback.onSuccess(bitmap);
        }
    }
}
