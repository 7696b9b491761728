/*
 * Injection provider for SearchViewModel: get() sets four fields directly on the new instance and
 * calls each of the four providers once per call. View models share nothing except what those
 * providers return.
 */
package com.gardebex.free_diy.view;

import com.melritor.model.BlackUserModel;
import com.melritor.viewModel.PostLikeOrUnLike;
import com.melritor.viewModel.SearchViewModel;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new SearchViewModel on every get() and fills its fields from the injected providers.
 */
public final class SearchViewModelProvider implements Provider<Object> {
    /**
     * Raw Provider: get() casts its result, so a provider of the wrong type fails with
     * ClassCastException only when a view model is built.
     */
    public final Provider cacheProvider;
    public final Provider repositoryProvider;
    public final Provider<BlackUserModel> blackUserModelProvider;
    public final Provider likeProvider;

    public SearchViewModelProvider(Provider cacheProvider, Provider repositoryProvider, Provider<BlackUserModel> blackUserModelProvider, Provider likeProvider) {
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.blackUserModelProvider = blackUserModelProvider;
        this.likeProvider = likeProvider;
    }

    @Override
    public Object get() {
        SearchViewModel searchViewModel = new SearchViewModel();
        searchViewModel.mCache = (Cache) cacheProvider.get();
        searchViewModel.retrofitManager = (RepositoryManager) repositoryProvider.get();
        // This is the only typed provider, so its result needs no cast.
        searchViewModel.mBlackUserModel = blackUserModelProvider.get();
        searchViewModel.likeOrUnLike = (PostLikeOrUnLike) likeProvider.get();
        return searchViewModel;
    }
}
