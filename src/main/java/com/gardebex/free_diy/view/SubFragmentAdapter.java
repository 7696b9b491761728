/*
 * Pager adapter over a list of BaseSubCreateFragment pages; only the current page is resumed. Each
 * list element must be a BaseSubCreateFragment, or the casts throw.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.BaseSubCreateFragment;

import java.util.List;

public final class SubFragmentAdapter extends FragmentPagerAdapter {

    public final List fragments;

    public SubFragmentAdapter(FragmentManager fm, List fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (BaseSubCreateFragment) fragments.get(position);
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // The title gains the page's item count: "Likes" with three items becomes "Likes(3)". When
        // there is no adapter, or its data is empty, the plain title is returned.
        BaseSubCreateFragment fragment = (BaseSubCreateFragment) fragments.get(position);
        int number = 0;
        if (fragment.adapter != null) {
            number = fragment.adapter.getData().size();
        }
        String s = fragment.getTitle();
        if (number == 0) {
            return s;
        }
        return s + "(" + number + ")";
    }
}
