/*
 * Assigns a RepositoryManager to a FeedBackAppFragment's apiProvider field. The parameter name
 * differs from the field name.
 */
package com.melritor.ui.fragment;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class FeedBackAppFragment_MembersInjector {
  public static void injectMRetrofitManager(FeedBackAppFragment instance,
      RepositoryManager mRetrofitManager) {
    instance.apiProvider = mRetrofitManager;
  }
}
