/*
 * Reacts to the end of the share fragment's entry animation. It marks the entry animation as done
 * and hides the skip card. It then hides the host activity's preview only when four conditions
 * hold: the activity exists, the progress is exactly 0, the share animation is showing and the GL
 * scene video is running. The other three callbacks only pass the animator to Intrinsics.f.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.view.View;

import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class ShareFragmentAnimatorListener implements Animator.AnimatorListener {
    public final ColorShareOneFragment fragment;
    public final FragmentColorShareOneBinding binding;

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.f(animator, "animation");
        ColorShareOneFragment this_ = fragment;
        // Cleared before the checks, so it is reset even when the activity is gone.
        this_.entryAnimated = false;
        binding.cardSkip.setVisibility(View.GONE);
        NewColorMultiShareActivity mActivity = this_.getMultiShareActivity();
        if (mActivity != null) {
            // Exact float comparison: any progress other than 0.0 skips hiding the preview.
            if ((this_.animationProgress == 0.0f) && (mActivity.getColorShareAnimationStatus().isAnimationShowing())) {
                ShareGlSceneView glSceneView = this_.getGlSceneView();
                if ((glSceneView != null) && (glSceneView.getVideoIsRunning())) {
                    mActivity.hidePreview();
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    public ShareFragmentAnimatorListener(ColorShareOneFragment fragment, FragmentColorShareOneBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
