/*
 * Dismiss listener for the achievement reward dialog. When the dialog closes, it completes the
 * RxJava emitter, stops the background rotation and cancels the reward AnimatorSet, so nothing
 * keeps running on a dismissed layout.
 */
package com.gardebex.free_diy.view;

import android.animation.AnimatorSet;
import android.content.DialogInterface;

import com.melritor.databinding.AchieveRewardLayoutBinding;

import io.reactivex.ObservableEmitter;

public final class AchieveRewardDismissListener implements DialogInterface.OnDismissListener {
    public final AnimatorSet animator;
    public final AchieveRewardLayoutBinding binding;
    public final ObservableEmitter emitter;

    public AchieveRewardDismissListener(ObservableEmitter observableEmitter, AchieveRewardLayoutBinding achieveRewardLayoutBinding, AnimatorSet animatorSet) {
        this.emitter = observableEmitter;
        this.binding = achieveRewardLayoutBinding;
        this.animator = animatorSet;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Completion is signalled first, so observers learn of the dismissal even if the animation
        // cleanup after it throws.
        this.emitter.onComplete();
        this.binding.rewardAnimationBg.stopRotate();
        this.animator.cancel();
    }
}
