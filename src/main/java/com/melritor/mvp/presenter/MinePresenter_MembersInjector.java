/*
 * Assigns a RepositoryManager to a MinePresenter's repositoryManager field; MinePresenter_Factory
 * calls it last in its injection sequence.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class MinePresenter_MembersInjector {
  public static void injectRepositoryManager(MinePresenter instance,
      RepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
