/*
 * Dagger factory for NewLoginTransferModel. get() builds the object with its no-argument
 * constructor. It then sets four dependencies through LoginTransferModel_MembersInjector, calling
 * each provider once per call. Every get() returns a new instance, and whether the injected
 * objects are shared depends on the providers that are passed to create.
 */
package com.melritor.mvp.kt_model;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.mvp.model.LoginTransferModel_MembersInjector;
import com.melritor.task.TaskManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginTransferModel_Factory implements Factory<NewLoginTransferModel> {
  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider;

  public final Provider<RepositoryManager> mRepositoryManagerProvider;

  public final Provider<TaskManager> mTaskManagerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public NewLoginTransferModel_Factory(
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<TaskManager> mTaskManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    this.mAchieveBadgeManagerProvider = mAchieveBadgeManagerProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mTaskManagerProvider = mTaskManagerProvider;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public NewLoginTransferModel get() {
    // The injected fields are assigned only after construction. The constructor therefore cannot
    // use the badge manager, repository manager, task manager or cache.
    NewLoginTransferModel instance = newInstance();
    LoginTransferModel_MembersInjector.injectMAchieveBadgeManager(instance, mAchieveBadgeManagerProvider.get());
    LoginTransferModel_MembersInjector.injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
    LoginTransferModel_MembersInjector.injectMTaskManager(instance, mTaskManagerProvider.get());
    LoginTransferModel_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  /**
   * This only stores the providers. No provider is called until get() runs.
   */
  public static NewLoginTransferModel_Factory create(
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<TaskManager> mTaskManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider) {
    return new NewLoginTransferModel_Factory(mAchieveBadgeManagerProvider, mRepositoryManagerProvider, mTaskManagerProvider, mCacheProvider);
  }

  /**
   * Builds the object without any injection, so callers of this method must set the dependencies
   * themselves.
   */
  public static NewLoginTransferModel newInstance() {
    return new NewLoginTransferModel();
  }
}
