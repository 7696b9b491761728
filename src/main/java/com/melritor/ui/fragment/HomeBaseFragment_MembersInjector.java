/*
 * Wires a HomeBaseFragment with its pager adapter, banner views, tab labels, page-change listener,
 * badge manager, cache and TaskManager. Most values go through the fragment's own setter methods,
 * so whatever those setters do happens during injection. Only tabTextViews is written directly.
 * The pager adapter and the page-change listener arrive as javax.inject.Provider objects, so the
 * fragment receives factories rather than built instances.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.TaskManager;
import com.melritor.ui.view.CarouselViewPager;

import java.util.List;

import javax.inject.Provider;

public final class HomeBaseFragment_MembersInjector {
  public static void injectMFragmentPagerAdapter(HomeBaseFragment instance,
      Provider<FragmentPagerAdapter> mFragmentPagerAdapter) {
    // The Provider itself is passed on. No FragmentPagerAdapter is obtained until get() is called
    // on it.
    instance.setFragmentPageAdapter(mFragmentPagerAdapter);
  }

  public static void injectMLayoutBanner(HomeBaseFragment instance, View mLayoutBanner) {
    instance.setHeaderView(mLayoutBanner);
  }

  public static void injectMVpCarousel(HomeBaseFragment instance,
      CarouselViewPager mVpCarousel) {
    instance.setBannerVp(mVpCarousel);
  }

  public static void injectMCircleLinerLayout(HomeBaseFragment instance,
      LinearLayout mCircleLinerLayout) {
    instance.setIndicatorLinearlayout(mCircleLinerLayout);
  }

  public static void injectMTitleTextViewList(HomeBaseFragment instance,
      List<TextView> mTitleTextViewList) {
    // This is the only direct field write here, and the list reference is kept as given.
    instance.tabTextViews = mTitleTextViewList;
  }

  public static void injectListener(HomeBaseFragment instance,
      Provider<NavigationPageAdapter> listener) {
    instance.setPageChangeListener(listener);
  }

  public static void injectMAchieveBadgeManager(HomeBaseFragment instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.setAchieveGrowthTracker(mAchieveBadgeManager);
  }

  public static void injectMCache(HomeBaseFragment instance, Cache<String, Object> mCache) {
    instance.setDataExtras(mCache);
  }

  public static void injectMTaskManager(HomeBaseFragment instance, TaskManager mTaskManager) {
    instance.setUserTaskManager(mTaskManager);
  }
}
