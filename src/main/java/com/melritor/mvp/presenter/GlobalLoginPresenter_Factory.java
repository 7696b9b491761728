/*
 * Dagger factory that builds a GlobalLoginPresenter and fills fields reached through its
 * LoginOutPresenter and BaseLoginPresenter supertypes. get() constructs the presenter with no
 * arguments, then applies LoginOutPresenter's setters for the color image manager, badge manager
 * and cache, and BaseLoginPresenter's setters for the repository manager and a second badge
 * manager. The five providers are held in the same order in which the constructor and create()
 * take them.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalLoginPresenter_Factory
    implements Factory<GlobalLoginPresenter> {
  public final Provider<ColorImageManager> mColorImageManagerProvider;

  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public final Provider<RepositoryManager> mRepositoryManagerProvider;

  /**
   * A separate AchieveBadgeManager provider feeds BaseLoginPresenter's achieveGrowthTracker field,
   * while the first feeds LoginOutPresenter's mAchieveBadgeManager; each calls get() on its own,
   * so whether both fields hold the same object depends on the provider's scope.
   */
  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2;

  public GlobalLoginPresenter_Factory(
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2) {
    this.mColorImageManagerProvider = mColorImageManagerProvider;
    this.mAchieveBadgeManagerProvider = mAchieveBadgeManagerProvider;
    this.mCacheProvider = mCacheProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mAchieveBadgeManagerProvider2 = mAchieveBadgeManagerProvider2;
  }

  @Override
  public GlobalLoginPresenter get() {
    GlobalLoginPresenter instance = newInstance();
    // LoginOutPresenter's setters run first, then BaseLoginPresenter's; all run after
    // construction, so the constructor sees none of these fields.
    LoginOutPresenter_MembersInjector.injectMColorImageManager(
        instance, mColorImageManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(
        instance, mAchieveBadgeManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseLoginPresenter_MembersInjector.injectMRepositoryManager(
        instance, mRepositoryManagerProvider.get());
    BaseLoginPresenter_MembersInjector.injectMAchieveBadgeManager(
        instance, mAchieveBadgeManagerProvider2.get());
    return instance;
  }

  public static GlobalLoginPresenter_Factory create(
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2) {
    return new GlobalLoginPresenter_Factory(mColorImageManagerProvider, mAchieveBadgeManagerProvider, mCacheProvider, mRepositoryManagerProvider, mAchieveBadgeManagerProvider2);
  }

  public static GlobalLoginPresenter newInstance() {
    return new GlobalLoginPresenter();
  }
}
