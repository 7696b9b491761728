package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.databinding.DialogInvitedBonusRewardLayoutBinding;

/**
 * Glide CustomTarget that loads the invitation bonus reward image into the dialog.
 *
 * When the image loads, it hides the loading indicator and sets the image as a
 * BitmapDrawable background with bitmap filtering disabled.
 */
public final class InvitedBonusBgTarget extends CustomTarget {

    /**
     * The view binding for the invited bonus reward dialog layout.
     */
    public final DialogInvitedBonusRewardLayoutBinding binding;

    /**
     * Constructor.
     *
     * @param binding the DialogInvitedBonusRewardLayoutBinding for the dialog layout
     */
    public InvitedBonusBgTarget(DialogInvitedBonusRewardLayoutBinding binding) {
        this.binding = binding;
    }

    /**
     * Called when the load is cleared. No-op.
     *
     * @param placeholder the placeholder drawable
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // No-op
    }

    /**
     * Called when the image successfully loads.
     *
     * Hides the loading indicator and applies the image as the rewardImage background
     * with bitmap filtering disabled.
     *
     * @param resource the decoded bitmap image
     * @param transition the transition (not used here)
     */
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        DialogInvitedBonusRewardLayoutBinding bd = binding;
        // Hide the loading indicator
        bd.itemLoading.setVisibility(View.GONE);
        // Wrap the bitmap in a BitmapDrawable and set it as the reward image background.
        android.content.Context ctx = MyApp.getContext();
        BitmapDrawable drawable = new BitmapDrawable(ctx.getResources(), bitmap);
        // Filtering is turned off so that scaling the bitmap keeps hard pixel edges instead of
        // blurring them.
        drawable.setFilterBitmap(false);
        bd.invitedRewardImg.setBackground(drawable);
        bd.invitedRewardImg.invalidate();
    }
}
