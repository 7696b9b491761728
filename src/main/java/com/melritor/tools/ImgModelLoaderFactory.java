/*
 * Glide factory that creates a new ImgModelLoader on each build call; teardown has nothing to
 * release because the factory keeps no state.
 */
package com.melritor.tools;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ImgModelLoaderFactory implements ModelLoaderFactory<ImgBean, Bitmap> {
 
    @NonNull
    @Override
    public ModelLoader<ImgBean, Bitmap> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ImgModelLoader();
    }
 
    @Override
    public void teardown() {
 
    }
 
}
