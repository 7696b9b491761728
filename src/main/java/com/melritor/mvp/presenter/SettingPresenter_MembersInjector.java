/*
 * One static helper that stores the given RepositoryManager in the apiProvider field of a
 * SettingPresenter for any LoadingView type V.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.LoadingView;

public final class SettingPresenter_MembersInjector<V extends LoadingView> {
  public static <V extends LoadingView> void injectRepositoryManager(
      SettingPresenter<V> instance, RepositoryManager repositoryManager) {
    instance.apiProvider = repositoryManager;
  }
}
