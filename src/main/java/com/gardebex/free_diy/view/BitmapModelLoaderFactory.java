/*
 * Glide factory for loading a Bitmap from an ArtworkModel. Each build call returns a new
 * ImageModelLoader and ignores the MultiModelLoaderFactory it is given. teardown has nothing to
 * release.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class BitmapModelLoaderFactory implements ModelLoaderFactory<ArtworkModel, Bitmap> {
    @Override  // com.bumptech.glide.load.model.ModelLoaderFactory
    @NonNull
    public final ModelLoader<ArtworkModel, Bitmap> build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
        return new ImageModelLoader();
    }

    @Override
    public final void teardown() {
    }
}
