package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.ui.activity.NewColorActivity;

/**
 * The head's bonus animation hides itself once it has played its repeats (see
 * NewColorActivity.showBonusAnimation).
 */
public final class BonusAnimatorListener extends AnimatorListenerAdapter {
    public final NewColorActivity activity;

    public BonusAnimatorListener(NewColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (activity.binding != null) {
            activity.binding.head.lottieBonus.setVisibility(View.GONE);
        }
    }
}
