/*
 * Builds a new UserFollowingViewModel on each get call and fills its cache, repository manager and
 * black-user model from three injected providers. The first two values are cast to KeyValueStore2
 * and RepositoryManager, and a provider that returns another type throws ClassCastException. The
 * constructor takes the list provider raw, so its element type is not checked at compile time.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.model.BlackUserModel;
import com.melritor.viewModel.BaseFollowViewModel;
import com.melritor.viewModel.UserFollowingViewModel;

public final class UserFollowingViewModelProvider implements DaggerProvider {
  public final AppComponent.SharedCacheProvider repositoryProvider;
  public final AppComponent.ErrorReporterProvider serviceProvider;
  public final ListProvider<BlackUserModel> userProvider;
  
  @Override
  public final Object get() {
    final BaseFollowViewModel viewModel= new UserFollowingViewModel();
    viewModel.cache=(KeyValueStore2) repositoryProvider.get();
    viewModel.retrofitManager=(RepositoryManager) serviceProvider.get();
    viewModel.blackUserModel=userProvider.get();
    return viewModel;
  }
  
  public UserFollowingViewModelProvider(AppComponent.SharedCacheProvider cache, AppComponent.ErrorReporterProvider rc, ListProvider l) {
	  repositoryProvider=cache;serviceProvider=rc;userProvider=l;
  }
}
