/*
 * A Glide target that shows the loaded bitmap in the given view. When the load is cleared, it
 * swaps in the placeholder, which may be null, so the view stops showing the released bitmap.
 */
package com.melritor.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded VIP picture into its image view.
 */
public class VipImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public VipImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
