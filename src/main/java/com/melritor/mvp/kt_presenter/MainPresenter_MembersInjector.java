/*
 * Hands each dependency to a MainPresenter setter rather than a field, and the setter names differ
 * from the dependency they receive: for example, the repository manager goes to setApiService and
 * the badge manager to setUserTimer.
 */
package com.melritor.mvp.kt_presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;

public final class MainPresenter_MembersInjector {
  public static void injectMGlobalCache(MainPresenter instance, Cache<String, Object> mGlobalCache) {
    instance.setDataCache(mGlobalCache);
  }

  public static void injectRepositoryManager(MainPresenter instance,
      RepositoryManager repositoryManager) {
    instance.setApiService(repositoryManager);
  }

  public static void injectMAchieveBadgeManager(MainPresenter instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.setUserTimer(mAchieveBadgeManager);
  }
}
