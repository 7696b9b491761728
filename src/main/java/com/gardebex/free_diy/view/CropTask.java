package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.net.Uri;

import com.melritor.ui.view.cutView.VnCropImageView;
import com.melritor.ui.view.cutView.callback.CropCallback;
import com.melritor.ui.view.cutView.callback.SaveCallback;

import java.io.OutputStream;

/**
 * Runs on the crop view's executor: cuts the frame out of the shown bitmap, writes it as JPEG to
 * the view's saveUri (if any), and reports the bitmap and the Uri on the main thread. Any failure
 * goes to both callbacks' onError. Clears isCropping when done.
 */
public final class CropTask implements Runnable {
    public final VnCropImageView view;

    public CropTask(VnCropImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        final CropCallback cropCallback = view.cropCallback;
        final SaveCallback saveCallback = view.saveCallback;
        final Uri uri = view.saveUri;
        try {
            final Bitmap cropped = view.getCroppedBitmap();
            if (cropped == null) {
                throw new IllegalStateException("no crop");
            }
            if (uri != null) {
                try (OutputStream out = view.getContext().getContentResolver().openOutputStream(uri)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (cropCallback != null) {
                        cropCallback.onSuccess(cropped);
                    }
                    if (saveCallback != null && uri != null) {
                        saveCallback.onSuccess(uri);
                    }
                }
            });
        } catch (Exception e) {
            view.notifyCropFailed(cropCallback);
            view.notifySaveFailed(saveCallback);
        } finally {
            view.isCropping = false;
        }
    }
}
