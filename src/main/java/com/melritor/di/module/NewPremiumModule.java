/*
 * Provides the pages of a two-page pager. provideData builds the fragment list, and
 * provideFragmentStateAdapter wraps that list in a FragmentPagerAdapter bound to the given
 * FragmentManager. The adapter reads the list on demand, so page order and count follow the list
 * exactly.
 */
package com.melritor.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.ui.fragment.PremiumStoreFragment;
import com.melritor.ui.fragment.PremiumVipFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class NewPremiumModule {

    @Provides
    public List<BaseVbFragment> provideData(){
        // Order matters here. Index 0 holds PremiumVipFragment and index 1 holds
        // PremiumStoreFragment, because getItem resolves pager positions straight into this list.
        List<BaseVbFragment> data = new ArrayList<>();
        PremiumVipFragment premiumVipFragment = new PremiumVipFragment();
        data.add(premiumVipFragment);

        PremiumStoreFragment premiumStoreFragment = new PremiumStoreFragment();
        data.add(premiumStoreFragment);
        return data;
    }

    @Provides
    public FragmentPagerAdapter provideFragmentStateAdapter(final FragmentManager fragmentManager, final List<BaseVbFragment> data) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the RESUMED state;
        // the other pages are held at STARTED.
        FragmentPagerAdapter fragmentAdapter = new FragmentPagerAdapter(fragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int pos) {
                // Returns the existing instance from the list rather than a new one. A position
                // outside 0 to size-1 throws IndexOutOfBoundsException.
                return data.get(pos);
            }

            @Override
            public int getCount() {
                // With the list from provideData this is 2.
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return "123";
            }
        };
        return fragmentAdapter;
    }
}
