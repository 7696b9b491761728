/*
 * Writes a RepositoryManager into an InvitedPresenter's repositoryManager field after the
 * presenter has been constructed.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class InvitedPresenter_MembersInjector {
  public static void injectRepositoryManager(
      InvitedPresenter instance, RepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
