/*
 * Animator listener that, when the animation ends, sets the card container of the item bound to
 * the given holder to GONE.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterContentItemLayoutBinding;

/**
 * 动画结束后隐藏卡片容器的监听器。
 */
public final class HideCardOnAnimationEndListener extends AnimatorListenerAdapter {

    /**
     * GONE rather than INVISIBLE, so the hidden card no longer takes layout space.
     */
    public final BaseVbHolder holder;

    public HideCardOnAnimationEndListener(BaseVbHolder holder) {
        this.holder = holder;
    }

    /**
     * The cast requires the holder's binding to be an AdapterContentItemLayoutBinding; any other
     * binding throws ClassCastException when the animation ends.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        ((AdapterContentItemLayoutBinding) holder.binding).cardContainer.setVisibility(View.GONE);
    }
}
