package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;

import com.melritor.ui.activity.TownActivity;

/**
 * The town guide's scroll step: its finger layout sits in the middle of the town's scroll
 * container (the highlighted view), showing where to swipe.
 */
public final class FingerGuideComponent extends GuideComponent {
    public final TownActivity activity;
    public final View target;

    public FingerGuideComponent(TownActivity activity, int layoutRes, View target) {
        super(layoutRes, 0);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onLayout(GuideComponent.MarginInfo info, ViewGroup viewGroup, View view) {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        info.leftMargin = location[0] + (target.getWidth() - view.getMeasuredWidth()) / 2;
        info.topMargin = location[1] + (target.getHeight() - view.getMeasuredHeight()) / 2;
    }
}
