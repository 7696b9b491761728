/*
 * Generic setters that store a ColorImageManager, an AchieveBadgeManager and a string-keyed cache
 * in a LoginOutPresenter's fields after construction. The type parameters let them accept a
 * LoginOutPresenter of any model and view type, including the global-login and mine presenters,
 * whose factories call all three.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.LoadingView;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;

public final class LoginOutPresenter_MembersInjector<M extends Marker3, V extends LoadingView> {
  public static <M extends Marker3, V extends LoadingView> void injectMColorImageManager(
      LoginOutPresenter<M, V> instance, ColorImageManager mColorImageManager) {
    instance.mColorImageManager = mColorImageManager;
  }

  public static <M extends Marker3, V extends LoadingView> void injectMAchieveBadgeManager(
      LoginOutPresenter<M, V> instance, AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  public static <M extends Marker3, V extends LoadingView> void injectMCache(
      LoginOutPresenter<M, V> instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
