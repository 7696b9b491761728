/*
 * Fades the title and header controls of the explore sub-screen as its app bar collapses. One
 * alpha is derived from the AppBarLayout offset and the scrollable range. It is applied to the
 * title and to every child of the container except the back button.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.activity.ExploreSubActivity;
import com.gardebex.ad_common.view.CustomTextView;

public final class ExploreSubAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout toolbarLayout;
    public final CustomTextView titleView;

    public final ConstraintLayout container;

    public ExploreSubAppBarOffsetListener(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CustomTextView customTextView, ConstraintLayout constraintLayout) {
        this.appBarLayout = appBarLayout;
        this.toolbarLayout = collapsingToolbarLayout;
        this.titleView = customTextView;
        this.container = constraintLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int noValue = ExploreSubActivity.NO_VALUE;
        // Offset is negative while collapsing, so alpha grows from 0 (expanded) to 1 (collapsed)
        float height = 1.0f - (((float) i) / (this.appBarLayout.getHeight() - this.toolbarLayout.getMinimumHeight()) + 1.0f);
        this.titleView.setAlpha(height);
        for (int index = 0; index < this.container.getChildCount(); index++) {
            View childAt = this.container.getChildAt(index);
            // The back button is skipped, so its alpha is left as it is while the other children
            // fade.
            if (childAt.getId() != ViewIds.iv_back) {
                childAt.setAlpha(height);
            }
        }
    }
}
