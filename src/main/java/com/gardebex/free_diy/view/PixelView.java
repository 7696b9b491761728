package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

/**
 * The photo-to-pixel screen as its presenter drives it.
 */
public interface PixelView extends LoadingView {
    void onPixelSuccess(Bitmap bitmap);

    void onDiySaveSuccess(String path);

    void failedSave();
}
