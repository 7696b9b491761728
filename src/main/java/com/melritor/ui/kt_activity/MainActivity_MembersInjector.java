/*
 * Fills a MainActivity's navigationTabModels and pagerAdapter fields with the tab model list and
 * fragment pager adapter it is given; the list reference itself is stored, not a copy.
 */
package com.melritor.ui.kt_activity;

import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.view.navigation.NavigationTabBar;

import java.util.List;

public final class MainActivity_MembersInjector  {
  public static void injectMModelList(MainActivity instance,
      List<NavigationTabBar.Model> mModelList) {
    instance.navigationTabModels = mModelList;
  }

  public static void injectMFragmentPageAdapter(MainActivity instance,
      FragmentPagerAdapter mFragmentPageAdapter) {
    instance.pagerAdapter = mFragmentPageAdapter;
  }
}
