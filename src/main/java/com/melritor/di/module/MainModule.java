/*
 * Builds the main screen's bottom navigation and its pages: five tab models, five fragments, and a
 * FragmentPagerAdapter over that fragment list. Tabs and fragments are both ordered home, explore,
 * town, create, mine, so index i in one list lines up with index i in the other. The adapter wraps
 * the list by reference, so its pages are the fragment objects created here.
 */
package com.melritor.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.delegate.IBaseFragment;
import com.no.color.cn.R;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.utils.CommunityLockUtil;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.melritor.utils.DarkModeUtils;

import java.util.ArrayList;
import java.util.List;

public class MainModule {

    public List<NavigationTabBar.Model> provideNavigationModels(Application application) {
        // The two arrays are parallel: index i holds the unselected and selected icons for the
        // same tab, and both arrays are swapped together in dark mode.
        int[] drawableUnSelectedIds = new int[]{R.drawable.home_unselected,
                R.drawable.explore_unselected,
                R.drawable.town_unselected,
                R.drawable.create_unselected,
                R.drawable.mine_unselected};

        int[] drawableIds = new int[]{R.drawable.home_selected,
                R.drawable.explore_selected,
                R.drawable.town_selected,
                R.drawable.create_selected,
                R.drawable.mine_selected};

        // Dark mode is read once, when the models are built. A later theme change does not alter
        // models that were already built.
        if (DarkModeUtils.isDarkMode(application)) {
            drawableUnSelectedIds = new int[]{R.drawable.dark_home_unselected,
                    R.drawable.dark_explore_unselected,
                    R.drawable.dark_town_unselected,
                    R.drawable.dark_create_unselected,
                    R.drawable.dark_mine_unselected};

            drawableIds = new int[]{R.drawable.dark_home_selected,
                    R.drawable.dark_explore_selected,
                    R.drawable.dark_town_selected,
                    R.drawable.dark_create_selected,
                    R.drawable.dark_mine_selected};

        }


        // An alpha of 00 makes this color fully transparent. Every tab model gets the same value.
        int transparentColor = Color.parseColor("#00FFFFFF");

        final List<NavigationTabBar.Model> models = new ArrayList<>();

        // Drawables are loaded from the application context and strings from the application's
        // resources, so no model here holds an activity.
        Context applicationContext = application.getApplicationContext();
        Resources resources = application.getResources();

        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(applicationContext, drawableUnSelectedIds[0]), transparentColor).title(resources.getString(R.string.home)).selectedIcon(ContextCompat.getDrawable(applicationContext, drawableIds[0])).build());
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(applicationContext, drawableUnSelectedIds[1]), transparentColor).title(resources.getString(R.string.explore)).selectedIcon(ContextCompat.getDrawable(applicationContext, drawableIds[1])).build());
        // Only the third tab gets a badge title, which is a single space.
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(applicationContext, drawableUnSelectedIds[2]), transparentColor).title(resources.getString(R.string.town_title)).badgeTitle(" ").selectedIcon(ContextCompat.getDrawable(applicationContext, drawableIds[2])).build());
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(applicationContext, drawableUnSelectedIds[3]), transparentColor).title(resources.getString(R.string.create)).selectedIcon(ContextCompat.getDrawable(applicationContext, drawableIds[3])).build());
        // The fifth tab uses the mine icons with the artworks string as its title.
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(applicationContext, drawableUnSelectedIds[4]), transparentColor).title(resources.getString(R.string.artworks)).selectedIcon(ContextCompat.getDrawable(applicationContext, drawableIds[4])).build());

        return models;

    }

    public List<IBaseFragment> provideMainFragments() {
        // Each call creates new fragment instances, so two calls never share pages.
        List<IBaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(new HomeFragment());
        baseFragments.add(new ExploreFragment());
        baseFragments.add(new NewTownFragment());
        // the community's create page while the community is open (as MainActivity's community switch builds them)
        baseFragments.add(CommunityLockUtil.isCommunityEnabled() ? new NewCreateFragment() : new CreateFragment());
        baseFragments.add(new MineFragment());
        return baseFragments;
    }

    public FragmentPagerAdapter provideFragmentPageAdapter(List<IBaseFragment> data,
                                                    FragmentManager fragmentManager) {
        // Only the visible page is resumed; the others are kept in the started state.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {

                // Items must be Fragment subclasses, or this cast throws. getCount reads the list
                // live, so it tracks later changes to the same list.
                return (Fragment) data.get(position);
            }

            @Override
            public int getCount() {

                return data.size();
            }
        };
        return fragmentPagerAdapter;
    }
}
