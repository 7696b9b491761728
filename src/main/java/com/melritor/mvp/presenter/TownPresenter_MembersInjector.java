/*
 * Two static setters write dependencies into a TownPresenter: one stores the RepositoryManager in
 * mRepositoryManager, the other stores the given list of TownUserHead entries in userHeadData.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.bean.town_data.TownUserHead;

import java.util.List;

public final class TownPresenter_MembersInjector {
  public static void injectMRepositoryManager(
      TownPresenter instance, RepositoryManager mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }

  public static void injectUserHeadData(TownPresenter instance, List<TownUserHead> userHeadData) {
    instance.userHeadData = userHeadData;
  }
}
