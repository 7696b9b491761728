/*
 * Dagger factory that builds a FeedBackPresenter in two steps: the NewLoginTransferModel goes in
 * through the constructor, and a RepositoryManager is then written into the mRetrofitManager field
 * by FeedBackPresenter_MembersInjector. create() just wraps the two providers in a new factory,
 * and nothing is fetched from them until get() runs.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.kt_model.NewLoginTransferModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory
    implements Factory<FeedBackPresenter> {
  public final Provider<NewLoginTransferModel> loginTransferModelProvider;

  public final Provider<RepositoryManager> mRetrofitManagerProvider;

  public FeedBackPresenter_Factory(
      Provider<NewLoginTransferModel> loginTransferModelProvider,
      Provider<RepositoryManager> mRetrofitManagerProvider) {
    this.loginTransferModelProvider = loginTransferModelProvider;
    this.mRetrofitManagerProvider = mRetrofitManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Construction comes first, so the repository manager is not yet set while the constructor
    // runs and code there must not rely on it.
    FeedBackPresenter instance = newInstance(loginTransferModelProvider.get());
    FeedBackPresenter_MembersInjector.injectMRetrofitManager(
        instance, mRetrofitManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<NewLoginTransferModel> loginTransferModelProvider,
      Provider<RepositoryManager> mRetrofitManagerProvider) {
    return new FeedBackPresenter_Factory(loginTransferModelProvider, mRetrofitManagerProvider);
  }

  public static FeedBackPresenter newInstance(NewLoginTransferModel loginTransferModel) {
    return new FeedBackPresenter(loginTransferModel);
  }
}
