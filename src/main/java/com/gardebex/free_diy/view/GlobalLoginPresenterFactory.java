/*
 * Builds a GlobalLoginPresenter on each get call. It creates the presenter with its no-argument
 * constructor and then assigns its five dependencies, one field from each provider it was given.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.presenter.GlobalLoginPresenter;

public final class GlobalLoginPresenterFactory implements DaggerProvider {
    public final ListProvider<DataBeanCallback> callbackProvider;
    public final ListProvider<AchieveGrowthTracker> trackerProvider;
    public final DaggerProvider storeProvider;
    public final DaggerProvider fileCallbackProvider;
    public final ListProvider<AchieveGrowthTracker> secondTrackerProvider;

    @Override
    public final Object get() {
        GlobalLoginPresenter presenter = new GlobalLoginPresenter();
        presenter.dataBeanCallback = callbackProvider.get();
        presenter.achieveGrowthTracker = trackerProvider.get();
        // The two plain providers return Object, so their results are cast; a provider of the
        // wrong type fails here with ClassCastException.
        presenter.keyValueStore = (KeyValueStore2) storeProvider.get();
        presenter.repositoryManager = (RepositoryManager) fileCallbackProvider.get();
        presenter.secondGrowthTracker = secondTrackerProvider.get();
        return presenter;
    }

    /**
     * The provider order must match the field order used in get; both tracker providers share a
     * type, so swapping them would go unnoticed.
     */
    public GlobalLoginPresenterFactory(ListProvider callbackProvider, ListProvider trackerProvider, DaggerProvider storeProvider, DaggerProvider fileCallbackProvider, ListProvider secondTrackerProvider) {
        this.callbackProvider = callbackProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
        this.fileCallbackProvider = fileCallbackProvider;
        this.secondTrackerProvider = secondTrackerProvider;
    }

}
