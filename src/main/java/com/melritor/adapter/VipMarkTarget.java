/*
 * Glide target that shows a loaded bitmap in one fixed ImageView with bitmap filtering turned off,
 * so scaled pixels are not smoothed.
 */
package com.melritor.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardebex.free_diy.view.Intrinsics;

public final class VipMarkTarget extends CustomTarget<Bitmap> {

    public final ImageView imageView;

    public VipMarkTarget(ImageView iv_vip_mark) {
        super();
        this.imageView = iv_vip_mark;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");

        imageView.setImageBitmap(resource);
        // getDrawable is read after setImageBitmap so the flag applies to the drawable wrapping
        // this bitmap.
        imageView.getDrawable().setFilterBitmap(false);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }
}
