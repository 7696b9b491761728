package com.melritor.ui.kt_activity;

import com.telbelix.vick.base.delegate.IBaseFragment;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;

import java.util.List;

/**
 * Setters for MainBonusActivity. The fragment list is stored by reference, so whoever supplied it
 * shares the same list with the activity.
 */
public final class MainBonusActivity_MembersInjector  {
  public static void injectMFragments(MainBonusActivity instance,
      List<IBaseFragment> mFragments) {
    instance.mFragments = mFragments;
  }

  public static void injectMAchieveBadgeManager(MainBonusActivity instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  public static void injectMNewLockFunction(MainBonusActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockFunctionManager = mNewLockFunction;
  }

  /**
   * This writes mGlobalCache rather than mCache, so the setter name differs from the ones in other
   * activities.
   */
  public static void injectMGlobalCache(MainBonusActivity instance,
      Cache<String, Object> mGlobalCache) {
    instance.intentExtras = mGlobalCache;
  }

  public static void injectMTaskManager(MainBonusActivity instance,
      TaskManager mTaskManager) {
    instance.bonusTaskHolder = mTaskManager;
  }
}
