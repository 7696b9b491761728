/*
 * Grows or shrinks the feedback fragment's problems layout on each animation frame, setting its
 * height to the fragment's expandHeight scaled by that frame's progress.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritor.databinding.FragmentFeedBackUsageLayoutBinding;
import com.melritor.ui.fragment.FeedBackUsageFragment;

public final class FeedbackHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final FeedBackUsageFragment fragment;

   public FeedbackHeightUpdateListener(FeedBackUsageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      FeedBackUsageFragment fragment = this.fragment;
      // While the binding is null the frame is skipped and nothing changes.
      if (fragment.binding != null) {
         float progress = (Float)animator.getAnimatedValue();
         // The root's layout params must be ConstraintLayout.LayoutParams, or the cast throws.
         ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)((FragmentFeedBackUsageLayoutBinding)fragment.binding).fragmentFeedBackUsageProblemsLayout.rootView.getLayoutParams();
         if (layoutParams != null) {
            // Example: expandHeight 400 at progress 0.25 gives 100, with the int cast truncating.
            // The setLayoutParams call that follows applies the new height.
            layoutParams.height = (int)(fragment.expandHeight * progress);
            ((FragmentFeedBackUsageLayoutBinding)fragment.binding).fragmentFeedBackUsageProblemsLayout.rootView.setLayoutParams(layoutParams);
         }
      }

   }
}
