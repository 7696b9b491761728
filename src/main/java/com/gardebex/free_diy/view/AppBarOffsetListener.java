/*
 * Fades a toolbar title and the toolbar's children in as an AppBarLayout collapses. Each offset
 * change becomes one alpha value, applied to the title and to every child of the container except
 * the back button.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CustomTextView title;
    public final ConstraintLayout toolbarContainer;

    public AppBarOffsetListener(AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CustomTextView customTextView, ConstraintLayout constraintLayout) {
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.title = customTextView;
        this.toolbarContainer = constraintLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        final AppBarLayout appBarLayout2 = this.appBarLayout;
        final CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbar;
        final CustomTextView customTextView = this.title;
        final ViewGroup viewGroup = this.toolbarContainer;
        Intrinsics.checkParameterNotNull(appBarLayout, "<anonymous parameter 0>");
        // The scroll range is the bar's height minus the collapsed toolbar's minimum height. It is
        // a float, so the division below is not integer division.
        float height = appBarLayout2.getHeight() - collapsingToolbarLayout.getMinimumHeight();
        // The expression reduces to -i/height, because the offset is 0 when expanded and negative
        // while collapsing. For example, a range of 400 and an offset of -100 give
        // 1-(-0.25+1)=0.25.
        float alpha = 1 - ((i / height) + 1);
        customTextView.setAlpha(alpha);
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = viewGroup.getChildAt(i2);
            // The back button is skipped, so it keeps whatever alpha it already has.
            if (childAt.getId() != ViewIds.iv_back) {
                childAt.setAlpha(alpha);
            }
        }
    }
}
