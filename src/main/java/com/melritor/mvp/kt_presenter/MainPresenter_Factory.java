/*
 * Builds a MainPresenter from four providers. The model goes through the constructor, and the
 * cache, repository manager and badge manager are then set through MainPresenter_MembersInjector.
 * Each get() call asks every provider once and returns a new presenter.
 */
package com.melritor.mvp.kt_presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.mvp.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  public final Provider<MainModel> modelProvider;

  public final Provider<Cache<String, Object>> mGlobalCacheProvider;

  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider;

  public MainPresenter_Factory(
      Provider<MainModel> modelProvider,
      Provider<Cache<String, Object>> mGlobalCacheProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider) {
    this.modelProvider = modelProvider;
    this.mGlobalCacheProvider = mGlobalCacheProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mAchieveBadgeManagerProvider = mAchieveBadgeManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor runs before any injection, so this factory has not yet supplied the cache,
    // repository manager or badge manager while the constructor body runs.
    MainPresenter instance = newInstance(modelProvider.get());
    MainPresenter_MembersInjector.injectMGlobalCache(instance, mGlobalCacheProvider.get());
    MainPresenter_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    MainPresenter_MembersInjector.injectMAchieveBadgeManager(instance, mAchieveBadgeManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; none of them is called until get().
   */
  public static MainPresenter_Factory create(
      Provider<MainModel> modelProvider,
      Provider<Cache<String, Object>> mGlobalCacheProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider) {
    return new MainPresenter_Factory(modelProvider, mGlobalCacheProvider, repositoryManagerProvider, mAchieveBadgeManagerProvider);
  }

  /**
   * Creates a presenter with only its model, leaving the other three dependencies for the caller
   * to inject.
   */
  public static MainPresenter newInstance(MainModel model) {
    return new MainPresenter(model);
  }
}
