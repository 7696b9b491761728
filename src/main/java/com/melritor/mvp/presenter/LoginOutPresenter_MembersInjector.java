package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.mvp.IModel;
import com.telbelix.vick.mvp.IView;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;

/**
 * Static field setters shared by the factories of LoginOutPresenter subclasses.
 */
public final class LoginOutPresenter_MembersInjector<M extends IModel, V extends IView> {
  public static <M extends IModel, V extends IView> void injectMColorImageManager(
      LoginOutPresenter<M, V> instance, ColorImageManager mColorImageManager) {
    instance.mColorImageManager = mColorImageManager;
  }

  /**
   * Separate from BaseLoginPresenter's field of the same name.
   */
  public static <M extends IModel, V extends IView> void injectMAchieveBadgeManager(
      LoginOutPresenter<M, V> instance, AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  public static <M extends IModel, V extends IView> void injectMCache(
      LoginOutPresenter<M, V> instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
