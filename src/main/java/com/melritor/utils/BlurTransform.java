/*
 * A Glide bitmap transformation that replaces each loaded image with a blurred copy at one
 * sixteenth of the target size; its disk cache key is a fixed string, so every instance writes the
 * same key.
 */
package com.melritor.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.melritor.MyApp;

import java.security.MessageDigest;

public class BlurTransform extends BitmapTransformation {

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int targetWidth, int targetHeight) {
        // Blurs with radius 25, the largest ScriptIntrinsicBlur accepts; the output bitmap is
        // created by BlurBitmapUtil rather than taken from pool.
        return BlurBitmapUtil.instance().blurBitmap(MyApp.getContext(), bitmap, 25, targetWidth, targetHeight);
    }

    /**
     * Writes this transformation's id to the cache key, so the key distinguishes this
     * transformation from others.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update("com.melritor.utils.BlurTransform".getBytes(Key.CHARSET));
    }
}
