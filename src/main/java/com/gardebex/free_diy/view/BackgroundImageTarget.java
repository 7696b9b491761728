/*
 * A Glide target that, once a bitmap has loaded, hides the loading image of the daily-reward
 * dialog binding and sets the bitmap as the background of the reward image view. Clearing the load
 * does nothing, so the last background set stays in place.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.databinding.DialogDailyRewardLayoutBinding;

public final class BackgroundImageTarget extends CustomTarget {
    public final DialogDailyRewardLayoutBinding binding;

    public BackgroundImageTarget(DialogDailyRewardLayoutBinding binding) {
        this.binding = binding;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Object obj, Transition transition) {
        // The class extends the raw CustomTarget, so the resource arrives untyped; the cast
        // assumes the request was made as a bitmap load.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        DialogDailyRewardLayoutBinding dialogDailyRewardLayoutBinding = this.binding;
        // 8 is View.GONE, so the loading image also stops taking layout space.
        dialogDailyRewardLayoutBinding.itemLoadingImage.setVisibility(8);
        View imageView = dialogDailyRewardLayoutBinding.invitedRewardImage;
        // Keep pixel art sharp when scaled
        BitmapDrawable bitmapDrawable = new BitmapDrawable(PremiumState.getContext().getResources(), bitmap);
        bitmapDrawable.setFilterBitmap(false);
        imageView.setBackground(bitmapDrawable);
        // Forces a redraw so the new background shows at once.
        imageView.invalidate();
    }
}
