/*
 * Receives a bitmap loaded by Glide for the picture-reward dialog. When the bitmap arrives, it
 * hides the loading indicator and sets the bitmap as the background of the reward view. When the
 * load is cleared, it does nothing.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.databinding.DialogTaskPicRewardLayoutBinding;

public final class PicRewardTarget extends CustomTarget {

    public final DialogTaskPicRewardLayoutBinding binding;

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        DialogTaskPicRewardLayoutBinding dialogTaskPicRewardLayoutBinding = this.binding;
        // The value 8 is View.GONE, so the loading indicator also stops taking space in the
        // layout.
        dialogTaskPicRewardLayoutBinding.itemLoading.setVisibility(8);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(PremiumState.getContext().getResources(), bitmap);
        // Turning filtering off keeps the pixels hard-edged when the drawable is scaled to fit the
        // view.
        bitmapDrawable.setFilterBitmap(false);
        View view = dialogTaskPicRewardLayoutBinding.invitedRewardImg;
        view.setBackground(bitmapDrawable);
        view.invalidate();
    }

    public PicRewardTarget(DialogTaskPicRewardLayoutBinding dialogTaskPicRewardLayoutBinding) {
        super();
        this.binding = dialogTaskPicRewardLayoutBinding;
    }
}
