package com.melritor.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.melritor.MyApp;

import java.security.MessageDigest;

/**
 * Glide transformation that returns a blurred bitmap at 1/16 of the target size, using radius 25.
 */
public class BlurTransform extends BitmapTransformation {

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int targetWidth, int targetHeight) {
        return BlurBitmapUtil.instance().blurBitmap(MyApp.getContext(), bitmap, 25, targetWidth, targetHeight);
    }

    /**
     * Nothing is written to the cache key here, so the key does not distinguish this
     * transformation from others.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
