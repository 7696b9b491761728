/*
 * Three static setters write dependencies into SplashPresenter fields: ColorImageManager into
 * splashAdManager, TaskManager into splashAdLoader and AchieveBadgeManager into
 * achieveGrowthTracker. Each writes one field, so their call order does not matter.
 */
package com.melritor.mvp.presenter;

import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.task.TaskManager;

public final class SplashPresenter_MembersInjector {
  public static void injectMColorImageManager(
      SplashPresenter instance, ColorImageManager mColorImageManager) {
    instance.splashAdManager = mColorImageManager;
  }

  public static void injectMTaskManager(SplashPresenter instance, TaskManager mTaskManager) {
    instance.splashAdLoader = mTaskManager;
  }

  public static void injectMAchieveBadgeManager(
      SplashPresenter instance, AchieveBadgeManager mAchieveBadgeManager) {
    instance.achieveGrowthTracker = mAchieveBadgeManager;
  }
}
