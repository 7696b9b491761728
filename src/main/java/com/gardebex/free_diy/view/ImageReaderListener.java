/*
 * Forwards each image-available callback, with its ImageReader, straight to LayerManager.a.
 */
package com.gardebex.free_diy.view;

import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerManager;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        LayerManager.a(imageReader);
    }
}
