/*
 * Animator update listener that, on every frame, casts the animated value to Integer and passes it
 * to the refresh layout's y0.b with false. The animator must therefore produce Integer values.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimationListener(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        refreshLayout.y0.b((Integer) animation.getAnimatedValue(), false);
    }
}
