/*
 * Builds a NewLoginTransferPresenter from six providers. The model goes through the constructor.
 * Three values then go through the LoginOutPresenter injector and two through the
 * BaseLoginPresenter injector, so the presenter must be accepted by both. Each get() calls every
 * provider once and returns a new presenter.
 */
package com.melritor.mvp.kt_presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.ab_test.ColorImageManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;
import com.melritor.mvp.presenter.BaseLoginPresenter_MembersInjector;
import com.melritor.mvp.presenter.LoginOutPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginTransferPresenter_Factory implements Factory<NewLoginTransferPresenter> {
  public final Provider<NewLoginTransferModel> modelProvider;

  public final Provider<ColorImageManager> mColorImageManagerProvider;

  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider;

  public final Provider<Cache<String, Object>> mCacheProvider;

  public final Provider<RepositoryManager> mRepositoryManagerProvider;

  /**
   * Second badge manager provider, used only for the BaseLoginPresenter injection. Whether it
   * gives the same object as mAchieveBadgeManagerProvider depends on how each is bound.
   */
  public final Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2;

  public NewLoginTransferPresenter_Factory(Provider<NewLoginTransferModel> modelProvider,
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2) {
    this.modelProvider = modelProvider;
    this.mColorImageManagerProvider = mColorImageManagerProvider;
    this.mAchieveBadgeManagerProvider = mAchieveBadgeManagerProvider;
    this.mCacheProvider = mCacheProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    this.mAchieveBadgeManagerProvider2 = mAchieveBadgeManagerProvider2;
  }

  @Override
  public NewLoginTransferPresenter get() {
    NewLoginTransferPresenter instance = newInstance(modelProvider.get());
    // The LoginOutPresenter values are set first, then the BaseLoginPresenter ones, and each of
    // the two badge manager injections calls its own provider.
    LoginOutPresenter_MembersInjector.injectMColorImageManager(instance, mColorImageManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMAchieveBadgeManager(instance, mAchieveBadgeManagerProvider.get());
    LoginOutPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    BaseLoginPresenter_MembersInjector.injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
    BaseLoginPresenter_MembersInjector.injectMAchieveBadgeManager(instance, mAchieveBadgeManagerProvider2.get());
    return instance;
  }

  /**
   * Only stores the providers, so nothing is fetched here. The argument order must match the
   * constructor: both badge manager providers share one type, so swapping them would still
   * compile.
   */
  public static NewLoginTransferPresenter_Factory create(
      Provider<NewLoginTransferModel> modelProvider,
      Provider<ColorImageManager> mColorImageManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider,
      Provider<Cache<String, Object>> mCacheProvider,
      Provider<RepositoryManager> mRepositoryManagerProvider,
      Provider<AchieveBadgeManager> mAchieveBadgeManagerProvider2) {
    return new NewLoginTransferPresenter_Factory(modelProvider, mColorImageManagerProvider, mAchieveBadgeManagerProvider, mCacheProvider, mRepositoryManagerProvider, mAchieveBadgeManagerProvider2);
  }

  /**
   * Builds the presenter with only its model; the five other values must still be injected, as
   * get() does.
   */
  public static NewLoginTransferPresenter newInstance(NewLoginTransferModel model) {
    return new NewLoginTransferPresenter(model);
  }
}
