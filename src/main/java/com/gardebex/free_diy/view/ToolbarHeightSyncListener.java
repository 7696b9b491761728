/*
 * One-shot layout listener that, after the next layout pass, sets a collapsing toolbar's minimum
 * height to the measured height of a content layout.
 */
package com.gardebex.free_diy.view;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout contentLayout;
    public final CollapsingToolbarLayout toolbarLayout;

    public ToolbarHeightSyncListener(CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout) {
        this.toolbarLayout = collapsingToolbarLayout;
        this.contentLayout = constraintLayout;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first stops this from running on every later layout pass. The listener
        // must be registered on the toolbar's own observer for this removal to take effect.
        this.toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.toolbarLayout.setMinimumHeight(this.contentLayout.getHeight());
    }
}
