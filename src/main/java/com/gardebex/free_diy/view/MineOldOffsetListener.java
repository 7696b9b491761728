/*
 * Moves the fragment's tab layout down as its app bar scrolls. For each new offset, the tab's top
 * margin is set to marginScale times the fraction of the header's measured height that has
 * scrolled away.
 */
package com.gardebex.free_diy.view;

import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melritor.databinding.FragmentMineOldBinding;
import com.melritor.ui.fragment.MineOldFragment;

public final class MineOldOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MineOldFragment fragment;
    public final float marginScale;

    public MineOldOffsetListener(MineOldFragment fragment, float marginScale) {
        this.fragment = fragment;
        this.marginScale = marginScale;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        FragmentMineOldBinding binding = (FragmentMineOldBinding) fragment.binding;
        int mHeight = binding.headToolBinding.rootLayout.getMeasuredHeight();
        // Skips the update before layout (height 0), at the resting position (offset 0), and once
        // the scroll reaches or passes the header height.
        if (mHeight == 0 || offset == 0 || Math.abs(offset) >= mHeight) {
            return;
        }
        // the last handled offset is kept in the tag to skip repeated updates
        Object tag = ((FragmentMineOldBinding) fragment.binding).appBarLayout.getTag();
        // A tag that is not an Integer makes every call return here; an equal Integer means this
        // offset has already been applied.
        if (tag != null && (!(tag instanceof Integer) || (Integer) tag == offset)) {
            return;
        }
        ((FragmentMineOldBinding) fragment.binding).appBarLayout.setTag(offset);
        LinearLayout.LayoutParams mLp = (LinearLayout.LayoutParams) ((FragmentMineOldBinding) fragment.binding).tabLayout.getLayoutParams();
        // Example: with marginScale 40, offset -50 and height 200, the margin is 40 * 50 / 200 =
        // 10 pixels; the cast drops any fraction.
        mLp.topMargin = (int) ((marginScale * Math.abs(offset)) / mHeight);
        ((FragmentMineOldBinding) fragment.binding).tabLayout.setLayoutParams(mLp);
    }
}
