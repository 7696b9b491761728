/*
 * Supplies a MainModel built from a repository manager; on each call, get() asks the provider for
 * one and passes it to the constructor.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.integration.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  public final Provider<RepositoryManager> managerProvider;

  public MainModel_Factory(Provider<RepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MainModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get().
   */
  public static MainModel_Factory create(Provider<RepositoryManager> managerProvider) {
    return new MainModel_Factory(managerProvider);
  }

  public static MainModel newInstance(RepositoryManager manager) {
    return new MainModel(manager);
  }
}
