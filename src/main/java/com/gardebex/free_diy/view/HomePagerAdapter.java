/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, taking the page count and the page
 * at each position straight from the list.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so later changes to the caller's list change what the pager
     * reports.
     */
    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        // Behavior value 1 tells the AndroidX adapter to resume only the current fragment.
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
        // An index outside the list throws from List.get.
        return this.fragments.get(i);
    }
}
