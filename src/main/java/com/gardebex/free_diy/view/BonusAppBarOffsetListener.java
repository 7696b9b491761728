package com.gardebex.free_diy.view;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.ui.activity.BonusDetailActivity;

/**
 * Bonus detail header: as the app bar collapses, the title and the action bar's items (all but
 * the back button) fade in, from alpha 0 when expanded to 1 when collapsed.
 */
public final class BonusAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BonusDetailActivity activity;

    public BonusAppBarOffsetListener(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        ActivityBonusDetailBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        float range = appBarLayout.getHeight() - binding.collapsingLayout.getMinimumHeight();
        float alpha = range <= 0 ? 0f : -offset / range;
        binding.tvName.setAlpha(alpha);
        for (int i = 0; i < binding.actionBar.getChildCount(); i++) {
            View child = binding.actionBar.getChildAt(i);
            if (child != binding.ivBack) {
                child.setAlpha(alpha);
            }
        }
    }
}
