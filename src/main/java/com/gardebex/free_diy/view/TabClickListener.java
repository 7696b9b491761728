package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.fragment.FeedBackUsageFragment;

/**
 * kind 2: a problem tab of the usage feedback page was tapped; it becomes the selected tab and the
 * open list folds up again.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TabClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FeedBackUsageFragment fragment = (FeedBackUsageFragment) target;
        for (int i = 0; i < fragment.tabViews.length; i++) {
            if (fragment.tabViews[i] == view) {
                fragment.selectedIndex = i;
            }
        }
        fragment.refreshTabColors();
        if (fragment.expanded) {
            fragment.toggleProblems();
        }
    }
}
