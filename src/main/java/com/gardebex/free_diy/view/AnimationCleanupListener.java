/*
 * Releases the bitmap held by a painting animation, then clears the linked painting's cached
 * bitmap and resets its progress once that animation is cancelled or ends.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
    /**
     * Shared owner whose bitmap and paintingInfo fields are read when a callback fires, not at
     * construction.
     */
    public final PaintingAnimator animator;

    public AnimationCleanupListener(PaintingAnimator paintingAnimator) {
        super();
        this.animator = paintingAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancelling an Android Animator also delivers onAnimationEnd, so after a cancel this
        // cleanup runs twice on the same objects.
        PaintingAnimator paintingAnimator = this.animator;
        ExploreAtyJigsawItem.recycleBitmap(paintingAnimator.bitmap);
        PaintingInfo paintingInfo = paintingAnimator.paintingInfo;
        // A painting may be absent; the bitmap is released even then.
        if (paintingInfo != null) {
            paintingInfo.cachedBitmap = null;
            paintingInfo.setProgress(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PaintingAnimator paintingAnimator = this.animator;
        ExploreAtyJigsawItem.recycleBitmap(paintingAnimator.bitmap);
        PaintingInfo paintingInfo = paintingAnimator.paintingInfo;
        if (paintingInfo != null) {
            paintingInfo.cachedBitmap = null;
            paintingInfo.setProgress(0.0f);
        }
    }
}
