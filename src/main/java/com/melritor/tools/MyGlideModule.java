package com.melritor.tools;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.gardebex.free_diy.view.ArtworkModel;
import com.gardebex.free_diy.view.BitmapModelLoaderFactory;

/**
 * Registers the loaders through which Glide turns an ImgBean (the jigsaw's pictures) and an ArtworkModel (the
 * lists' pictures not on the device yet) into a Bitmap.
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        ImgModelLoaderFactory decoder = new ImgModelLoaderFactory();
        // append adds this loader after any already registered, instead of replacing them.
        registry.append(ImgBean.class, Bitmap.class, decoder);
        registry.append(ArtworkModel.class, Bitmap.class, new BitmapModelLoaderFactory());
    }
}
