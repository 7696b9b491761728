/*
 * Glide bitmap transformation that returns a blurred, heavily downscaled version of the loaded
 * image. Each call first makes sure the shared InstanceHolder exists, then shrinks the source to
 * one sixteenth of the requested output size. It blurs that small bitmap with RenderScript's
 * intrinsic blur and copies the result into a second bitmap, which is returned. Every RenderScript
 * object is created and destroyed within a single call. The disk cache key is a fixed string, so
 * every instance produces the same cache entry.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        // Double-checked lazy creation: the unsynchronized check skips the lock once the holder
        // exists, and the second check inside the lock stops two threads from both creating it.
        if (InstanceHolder.instance == null) {
            synchronized (InstanceHolder.class) {
                try {
                    if (InstanceHolder.instance == null) {
                        InstanceHolder.instance = new InstanceHolder();
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        InstanceHolder instanceHolder = InstanceHolder.instance;
        Context context = MyApp.getContext();
        instanceHolder.getClass();
        // Blur a 1/16 scaled copy
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, outWidth / 16), Math.max(1, outHeight / 16), false);
        // The blur writes its output into this bitmap through the second allocation, and copyTo
        // fills it before it is returned.
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript renderScriptCreate = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlurCreate = ScriptIntrinsicBlur.create(renderScriptCreate, Element.U8_4(renderScriptCreate));
        Allocation allocationCreateFromBitmap = Allocation.createFromBitmap(renderScriptCreate, scaledBitmap);
        Allocation allocationCreateFromBitmap2 = Allocation.createFromBitmap(renderScriptCreate, blurredBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts. On the downscaled image it covers
        // an area 16 times wider in output pixels.
        scriptIntrinsicBlurCreate.setRadius(25.0f);
        scriptIntrinsicBlurCreate.setInput(allocationCreateFromBitmap);
        scriptIntrinsicBlurCreate.forEach(allocationCreateFromBitmap2);
        allocationCreateFromBitmap2.copyTo(blurredBitmap);
        // All four native RenderScript objects are released here, because they are created anew on
        // every transform call.
        allocationCreateFromBitmap.destroy();
        allocationCreateFromBitmap2.destroy();
        scriptIntrinsicBlurCreate.destroy();
        renderScriptCreate.destroy();
        return blurredBitmap;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds only the class name. Since the radius and scale factor are constants,
        // cached results do not need to differ between instances.
        messageDigest.update("com.gardebex.free_diy.view.BlurTransformation".getBytes(Key.CHARSET));
    }
}
