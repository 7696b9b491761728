package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;

/**
 * Sets fields of an already constructed RankPresenter one at a time, so each field stays null
 * until its inject method runs.
 */
public final class RankPresenter_MembersInjector {
  public static void injectMRepositoryManager(
      RankPresenter instance, RepositoryManager mRepositoryManager) {
    instance.serviceFactory = mRepositoryManager;
  }

  public static void injectMAchieveBadgeManager(
      RankPresenter instance, AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }
}
