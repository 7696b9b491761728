/*
 * Static setters that write a RepositoryManager and an AchieveBadgeManager into a
 * BaseLoginPresenter after it is constructed; GlobalLoginPresenter_Factory calls both once its
 * presenter exists.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.mvp.BaseModel;
import com.melritor.badges.AchieveBadgeManager;

public final class BaseLoginPresenter_MembersInjector<M extends BaseModel> {
  public static <M extends BaseModel> void injectMRepositoryManager(
      BaseLoginPresenter<M> instance, RepositoryManager mRepositoryManager) {
    instance.repositoryManager = mRepositoryManager;
  }

  public static <M extends BaseModel> void injectMAchieveBadgeManager(
      BaseLoginPresenter<M> instance, AchieveBadgeManager mAchieveBadgeManager) {
    // The badge manager lands in the field named achieveGrowthTracker, which is what code reading
    // it must use.
    instance.achieveGrowthTracker = mAchieveBadgeManager;
  }
}
