/*
 * Dagger-style provider that builds a new UserInfoViewModel on each get() and fills its five
 * dependencies from the five injected providers.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.model.BlackUserModel;
import com.melritor.tools.CommunityUserApi;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.UserInfoViewModel;

public final class UserInfoViewModelProvider implements DaggerProvider {
    public final AppComponent.SharedCacheProvider sharedCacheProvider;
    public final AppComponent.ErrorReporterProvider errorReporterProvider;
    public final DaggerProvider<BlackUserModel> blackUserModelProvider;
    public final ModuleFactory moduleFactory;
    public final DaggerProvider daggerProvider;

    public UserInfoViewModelProvider(AppComponent.SharedCacheProvider sharedCacheProvider, AppComponent.ErrorReporterProvider errorReporterProvider, DependencyProvider blackUserModelProvider, ModuleFactory moduleFactory, DaggerProvider daggerProvider) {
        this.sharedCacheProvider = sharedCacheProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.blackUserModelProvider = blackUserModelProvider;
        this.moduleFactory = moduleFactory;
        this.daggerProvider = daggerProvider;
    }

    @Override 
    public final Object get() {
        // The providers are queried again on every call, so each view model gets whatever
        // instances they return at that moment.
        UserInfoViewModel userInfoViewModel = new UserInfoViewModel();
        userInfoViewModel.cache = (Cache) sharedCacheProvider.get();
        // The provider stored as errorReporterProvider supplies the RepositoryManager, not an
        // error reporter. A provider returning the wrong type fails here with ClassCastException.
        userInfoViewModel.retrofitManager = (RepositoryManager) errorReporterProvider.get();
        userInfoViewModel.blackUserModel = blackUserModelProvider.get();
        userInfoViewModel.userUpload = (CommunityUserApi) moduleFactory.get();
        userInfoViewModel.likeOrUnLike = (PostLikeOrUnLike) daggerProvider.get();
        return userInfoViewModel;
    }
}
