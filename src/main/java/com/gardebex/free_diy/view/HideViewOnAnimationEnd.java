/*
 * Animator listener that makes the head root view of the given ActivityNewColorBinding INVISIBLE
 * when the animation ends; unlike GONE, INVISIBLE keeps the view's layout space.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.melritor.databinding.ActivityNewColorBinding;

public final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final ActivityNewColorBinding binding;
    public HideViewOnAnimationEnd(ActivityNewColorBinding binding) {
        this.binding = binding;
    }
    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        binding.head.rootView.setVisibility(View.INVISIBLE);
    }
}
