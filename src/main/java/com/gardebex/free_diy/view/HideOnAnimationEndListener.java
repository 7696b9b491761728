/*
 * Animator listener that hides a label once its animation ends. GONE also removes the label from
 * layout, and every other animator callback keeps the adapter's empty default.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gardebex.ad_common.view.CustomTextView;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final CustomTextView label;

    public HideOnAnimationEndListener(CustomTextView label) {
        super();
        this.label = label;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkParameterNotNull(animation, "animation");
        this.label.setVisibility(View.GONE);
    }
}
