package com.melritor.tools;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.melritor.ui.view.BitmapModel;
import com.melritor.ui.view.BitmapDecoder;
import com.melritor.ui.view.GlideRegistry;
import com.melritor.ui.view.AppGlideModule;

/**
 * Registers a decoder so that Glide can turn a BitmapModel into a Bitmap.
 */
public class MyGlideModule extends AppGlideModule {


    @Override
    public void registerComponents(@NonNull Context context, @NonNull GlideBuilder builder, @NonNull GlideRegistry registry) {
        BitmapDecoder decoder = new BitmapDecoder();
        // append adds this loader after any already registered, instead of replacing them.
        registry.loaderRegistry.append(BitmapModel.class, Bitmap.class, decoder);
    }
}
