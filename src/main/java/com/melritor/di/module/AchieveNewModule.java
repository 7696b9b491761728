/*
 * Builds the two-page achievement pager: a fixed list of fragments and a FragmentPagerAdapter that
 * serves them by position. provideFragmentPagerAdapter wraps whichever list it receives and reads
 * items, count and titles straight from it.
 */
package com.melritor.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.AchieveBaseFragment;
import com.melritor.ui.fragment.AchieveChallengeFragment;
import com.melritor.ui.fragment.AchieveGrowthFragment;

import java.util.ArrayList;
import java.util.List;

public class AchieveNewModule {
    public List<AchieveBaseFragment> provideFragmentData(){
        // Order decides page positions: the growth fragment is page 0 and the challenge fragment
        // is page 1.
        List<AchieveBaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AchieveGrowthFragment());
        fragmentList.add(new AchieveChallengeFragment());
        return fragmentList;
    }

    public FragmentPagerAdapter provideFragmentPagerAdapter(List<AchieveBaseFragment> data, FragmentManager fragmentManager){
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state; the other pages stay started.
        return  new FragmentPagerAdapter(fragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            @NonNull
            @Override
            public AchieveBaseFragment getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                AchieveBaseFragment fragment = getItem(position);
                // Tab titles come from each fragment's own getTitle, not from this adapter.
                return fragment.getTitle();
            }
        };
    }

}
