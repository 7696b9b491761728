/*
 * Dagger factory that builds a MorePresenter by constructor injection: create() stores a
 * RepositoryManager provider, and each get() fetches a manager and passes it to the constructor
 * through newInstance(). No fields are set after construction.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  public final Provider<RepositoryManager> retrofitManagerProvider;

  public MorePresenter_Factory(Provider<RepositoryManager> retrofitManagerProvider) {
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public MorePresenter get() {
    return newInstance(retrofitManagerProvider.get());
  }

  public static MorePresenter_Factory create(
      Provider<RepositoryManager> retrofitManagerProvider) {
    return new MorePresenter_Factory(retrofitManagerProvider);
  }

  /**
   * Can be called directly to build a presenter from an existing manager without going through a
   * provider.
   */
  public static MorePresenter newInstance(RepositoryManager retrofitManager) {
    return new MorePresenter(retrofitManager);
  }
}
