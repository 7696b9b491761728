/*
 * Supplies a fixed list of fragments and their titles to a ViewPager. adapterType chooses which
 * fragment base type the list elements are cast to.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.ui.fragment.AchieveBaseFragment;

import java.util.List;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
    public final int adapterType;
    public final List fragments;

    public FragmentTabAdapter(FragmentManager fragmentManager, List list, int i) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.adapterType = i;
        this.fragments = list;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        switch (this.adapterType) {
            case 0:
                // Both branches return the list size, so the count does not depend on adapterType.
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        switch (this.adapterType) {
            case 0:
                return ((AchieveBaseFragment) this.fragments.get(i)).getTitle();
            default:
                // Non-zero types expect each element to implement TitledItem, and a mismatch
                // throws ClassCastException. An index past the end of the list throws from
                // List.get.
                return ((TitledItem) this.fragments.get(i)).getTitle();
        }
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        switch (this.adapterType) {
            case 0:
                return (AchieveBaseFragment) this.fragments.get(i);
            default:
                return (BaseVbFragment) this.fragments.get(i);
        }
    }
}
