/*
 * Builds a new MinePresenter on each get call and fills its fields by asking each of the five
 * providers once per call.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.presenter.MinePresenter;

public final class MinePresenterFactory implements DaggerProvider {
    public final ListProvider<DataBeanCallback> sourceProvider;

    public final ListProvider<AchieveGrowthTracker> repoProvider;

    public final DaggerProvider cacheProvider;

    public final DaggerProvider errorHandlerProvider;

    public final DaggerProvider imageLoaderProvider;

    /**
     * Argument order matters: the two lists feed source and repository, and the three providers
     * feed cache, error handler and image loader in that order.
     */
    public MinePresenterFactory(ListProvider listProvider, ListProvider listProvider2, DaggerProvider daggerProvider, DaggerProvider daggerProvider2, DaggerProvider daggerProvider3) {
        this.sourceProvider = listProvider;
        this.repoProvider = listProvider2;
        this.cacheProvider = daggerProvider;
        this.errorHandlerProvider = daggerProvider2;
        this.imageLoaderProvider = daggerProvider3;
    }

    @Override
    public final Object get() {
        MinePresenter minePresenter = new MinePresenter();
        minePresenter.mSource = this.sourceProvider.get();
        minePresenter.mDataBeanRepository = this.repoProvider.get();
        minePresenter.mRxCache = (KeyValueStore2) this.cacheProvider.get();
        // The error handler and image loader are both cast to RepositoryManager, so both providers
        // must supply that type or the cast throws.
        minePresenter.mErrorHandler = (RepositoryManager) this.errorHandlerProvider.get();
        minePresenter.mImageLoader = (RepositoryManager) this.imageLoaderProvider.get();
        return minePresenter;
    }
}
