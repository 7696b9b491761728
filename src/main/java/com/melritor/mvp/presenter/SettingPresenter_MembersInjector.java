package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.mvp.IView;

/**
 * Its field is assigned after construction, so repositoryManager is null until this runs.
 */
public final class SettingPresenter_MembersInjector<V extends IView> {
  public static <V extends IView> void injectRepositoryManager(
      SettingPresenter<V> instance, RepositoryManager repositoryManager) {
    instance.apiProvider = repositoryManager;
  }
}
