/*
 * Supplies a MineFragment with its artwork page fragments, pager adapter, badge manager, lock
 * manager, shared cache, CreamExtends, RepositoryManager and a provider of logged-in user heads.
 * Each static method performs one unchecked field write, and the methods do not depend on each
 * other. Several target fields are named differently from their parameters: the badge manager
 * lands in progressHelper and the cache in dataMap.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.CreamExtends;

import java.util.List;

import javax.inject.Provider;

public final class MineFragment_MembersInjector {
  public static void injectMData(MineFragment instance, List<ArtWorkBaseFragment> mData) {
    // The list of ArtWorkBaseFragment pages is stored by reference, so the caller and the fragment
    // share it.
    instance.artWorkFragments = mData;
  }

  public static void injectMFragmentPagerAdapter(MineFragment instance,
      FragmentPagerAdapter mFragmentPagerAdapter) {
    instance.pagerAdapter = mFragmentPagerAdapter;
  }

  public static void injectMAchieveBadgeManager(MineFragment instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.progressHelper = mAchieveBadgeManager;
  }

  public static void injectMNewLockFunction(MineFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockFunctionManager = mNewLockFunction;
  }

  public static void injectMCache(MineFragment instance, Cache<String, Object> mCache) {
    instance.dataMap = mCache;
  }

  public static void injectMCreamExtends(MineFragment instance, CreamExtends mCreamExtends) {
    instance.mCreamExtends = mCreamExtends;
  }

  public static void injectMRepositoryManager(MineFragment instance,
      RepositoryManager mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }

  public static void injectLoginUserHeads(MineFragment instance,
      Provider<List<LoginTownUserHead>> loginUserHeads) {
    // Only a javax.inject.Provider is stored, so the user-head list is obtained when the fragment
    // calls get(), not at injection time.
    instance.loginUserHeads = loginUserHeads;
  }
}
