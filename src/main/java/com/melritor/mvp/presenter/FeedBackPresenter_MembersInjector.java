/*
 * Assigns a RepositoryManager to a FeedBackPresenter's mRetrofitManager field once the presenter
 * has been constructed.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class FeedBackPresenter_MembersInjector {
  public static void injectMRetrofitManager(FeedBackPresenter instance,
      RepositoryManager mRetrofitManager) {
    instance.mRetrofitManager = mRetrofitManager;
  }
}
