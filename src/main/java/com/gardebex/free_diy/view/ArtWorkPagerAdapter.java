/*
 * Adapts a list of fragments for a ViewPager: the page count is the list size, each page is the
 * list element at that index cast to ArtWorkBaseFragment, and each page title is that fragment's
 * getTitleText.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.ArtWorkBaseFragment;

import java.util.List;

public final class ArtWorkPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public ArtWorkPagerAdapter(FragmentManager fragmentManager, List list) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // fragment on the shown page reaches the resumed state.
        super(fragmentManager, 1);
        this.fragments = list;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int i) {
        // Every element must be an ArtWorkBaseFragment, or this cast and the one in getPageTitle
        // throw ClassCastException.
        return (ArtWorkBaseFragment) this.fragments.get(i);
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int i) {
        return ((ArtWorkBaseFragment) this.fragments.get(i)).getTitleText();
    }
}
