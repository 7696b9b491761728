/*
 * Provides the three create-screen fragments and a FragmentPagerAdapter that pages through them.
 * The list order fixes the page positions: in-progress at 0, complete at 1 and canvas at 2. The
 * adapter reads positions, the page count and the titles straight from that list.
 */
package com.melritor.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.BaseSubCreateFragment;
import com.melritor.ui.fragment.CreateCanvasFragment;
import com.melritor.ui.fragment.CreateCompleteFragment;
import com.melritor.ui.fragment.CreateInProgressFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateModule {

    public List<BaseSubCreateFragment> provideCreateFragmentList(){
        List<BaseSubCreateFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CreateInProgressFragment());
        fragmentList.add(new CreateCompleteFragment());
        fragmentList.add(new CreateCanvasFragment());
        return fragmentList;
    }

    public FragmentPagerAdapter provideFragmentPagerAdapter(final List<BaseSubCreateFragment> data, final FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to RESUMED,
        // and the other pages stop at STARTED.
        return new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public BaseSubCreateFragment getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from each fragment's getTitle through getItem, so the tab text
                // follows the list order.
                return getItem(position).getTitle();
            }
        };
    }
}
