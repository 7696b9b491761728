/*
 * Builds TownFragmentPresenter objects and fills their repository dependency. get creates the
 * presenter with the no-argument constructor, then takes a RepositoryManager from the stored
 * provider and hands it to TownFragmentPresenter_MembersInjector, which writes it into the
 * httpClient field. The provider is asked for a value on each get call.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownFragmentPresenter_Factory implements Factory<TownFragmentPresenter> {
  public final Provider<RepositoryManager> mRepositoryManagerProvider;

  public TownFragmentPresenter_Factory(Provider<RepositoryManager> mRepositoryManagerProvider) {
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public TownFragmentPresenter get() {
    TownFragmentPresenter instance = newInstance();
    TownFragmentPresenter_MembersInjector.injectMRepositoryManager(instance, mRepositoryManagerProvider.get());
    return instance;
  }

  public static TownFragmentPresenter_Factory create(
      Provider<RepositoryManager> mRepositoryManagerProvider) {
    return new TownFragmentPresenter_Factory(mRepositoryManagerProvider);
  }

  public static TownFragmentPresenter newInstance() {
    return new TownFragmentPresenter();
  }
}
