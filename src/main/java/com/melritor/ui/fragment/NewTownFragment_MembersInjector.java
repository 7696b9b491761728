/*
 * Hands a NewTownFragment a Provider for its town item list, a dagger.Lazy for the coming-soon
 * data and a LockFunctionManager.
 */
package com.melritor.ui.fragment;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.Lazy;

import java.util.List;

import javax.inject.Provider;

public final class NewTownFragment_MembersInjector {
  public static void injectMTownData(
      NewTownFragment instance, Provider<List<TownDataBean.TownItemData>> mTownData) {
    instance.townListPresenterData = mTownData;
  }

  public static void injectComingSoon(NewTownFragment instance,
      Lazy<TownDataBean.ComingSoon> comingSoon) {
    // With dagger.Lazy, the coming-soon value is built on the first get(), and later calls return
    // that same value.
    instance.comingSoonData = comingSoon;
  }

  public static void injectMNewLockFunction(NewTownFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }
}
