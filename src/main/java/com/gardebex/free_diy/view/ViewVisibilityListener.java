/*
 * Animator listener that shows the binding's lottieBonus view while an animation runs and makes it
 * INVISIBLE when it ends, so it keeps its layout space.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.view.View;

import com.melritor.databinding.ActivityNewColorHeadBinding;

public final class ViewVisibilityListener implements Animator.AnimatorListener {

    public final ActivityNewColorHeadBinding binding;

    public ViewVisibilityListener(ActivityNewColorHeadBinding binding) {
        this.binding = binding;
    }

    /**
     * Nothing is needed here, because Animator.cancel also calls onAnimationEnd, which hides the
     * view.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        binding.lottieBonus.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        binding.lottieBonus.setVisibility(View.VISIBLE);
    }
}
