/*
 * Builds a new MainPresenter on every get call. The model comes from the first provider, and
 * dataCache, apiService and userTimer are filled in afterwards from the other three.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.model.MainModel;

public final class MainPresenterFactory implements DaggerProvider {
    public final GridDividerFactory modelProvider;
    public final DaggerProvider dataCacheProvider;
    public final DaggerProvider apiServiceProvider;
    public final ListProvider<AchieveGrowthTracker> growthTrackerProvider;

    /**
     * growthTrackerProvider arrives as a raw ListProvider and is stored in the typed field without
     * a check.
     */
    public MainPresenterFactory(GridDividerFactory modelProvider, DaggerProvider dataCacheProvider,
                                DaggerProvider apiServiceProvider, ListProvider growthTrackerProvider) {
        this.modelProvider = modelProvider;
        this.dataCacheProvider = dataCacheProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.growthTrackerProvider = growthTrackerProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to its field's type, so a provider returning another type
        // throws ClassCastException here.
        MainModel model = (MainModel) modelProvider.get();
        MainPresenter presenter = new MainPresenter(model);
        presenter.dataCache = (KeyValueStore2) dataCacheProvider.get();
        presenter.apiService = (RepositoryManager) apiServiceProvider.get();
        presenter.userTimer = growthTrackerProvider.get();
        return presenter;
    }
}
