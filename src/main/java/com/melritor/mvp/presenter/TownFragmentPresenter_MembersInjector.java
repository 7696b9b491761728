/*
 * Writes the given RepositoryManager into the httpClient field of a TownFragmentPresenter, as
 * TownFragmentPresenter_Factory.get does.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class TownFragmentPresenter_MembersInjector {
  public static void injectMRepositoryManager(
      TownFragmentPresenter instance, RepositoryManager mRepositoryManager) {
    instance.httpClient = mRepositoryManager;
  }
}
