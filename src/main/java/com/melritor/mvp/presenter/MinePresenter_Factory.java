/*
 * Dagger factory that builds a MinePresenter with its no-argument constructor and then fills
 * fields through three injectors. LoginOutPresenter's setters receive the color image manager,
 * badge manager and cache, while SettingPresenter's setter and MinePresenter's own setter each
 * receive a RepositoryManager. create() only stores the five providers, and each get() call
 * fetches every dependency anew.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory
    implements Factory<MinePresenter> {
  public final Provider<ColorImageManager> mColorImageManagerProvider;

  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * A second RepositoryManager provider feeds MinePresenter's own repositoryManager field, while
   * the first feeds the field set by SettingPresenter_MembersInjector; both are fetched
   * separately, so whether they share one instance depends on the provider's scope.
   */
  public final Provider<RepositoryManager> repositoryManagerProvider2;

  public MinePresenter_Factory(
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider2) {
    this.mColorImageManagerProvider = mColorImageManagerProvider;
    this.mAchieveBadgeManagerProvider = mAchieveBadgeManagerProvider;
    this.mCacheProvider = mCacheProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.repositoryManagerProvider2 = repositoryManagerProvider2;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = newInstance();
    LoginOutPresenter_MembersInjector.injectMColorImageManager(
        instance, mColorImageManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(
        instance, mAchieveBadgeManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    // Every setter runs after construction, so the constructor sees none of these values; the
    // MinePresenter setter is applied last.
    SettingPresenter_MembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    MinePresenter_MembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider2.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<RepositoryManager> repositoryManagerProvider2) {
    return new MinePresenter_Factory(mColorImageManagerProvider, mAchieveBadgeManagerProvider, mCacheProvider, repositoryManagerProvider, repositoryManagerProvider2);
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }
}
