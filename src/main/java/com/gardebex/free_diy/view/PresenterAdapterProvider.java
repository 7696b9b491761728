/*
 * Provider with two modes, fixed by the constructor used. The two-argument constructor sets type
 * 0, and get builds a HomePresenter from a fragment list and a global cache. The three-argument
 * constructor sets type 1, and get builds a RecyclerMusicAdapter from an Application and a
 * TaskManager. Every get call asks the held providers again and returns a new object.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.mvp.presenter.HomePresenter;
import com.melritor.task.TaskManager;

import com.telbelix.vick.integration.cache.Cache;

import java.util.List;

public final class PresenterAdapterProvider implements DaggerProvider {

    /**
     * 0 selects the HomePresenter branch of get, and 1 or any other value selects the music
     * adapter; it is final, so a provider never switches modes.
     */
    public final int type;

    public final DaggerProvider firstProvider;
    public final ListProvider secondProvider;


    public PresenterAdapterProvider(ProviderModule providerModule, DaggerProvider firstProvider, ListProvider secondProvider) {
        this.type = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                HomePresenter homePresenter = new HomePresenter();
                // The casts are unchecked, so the providers must yield a List, a Cache, an
                // Application or a TaskManager as the branch expects, or get throws
                // ClassCastException.
                List list = (List)this.firstProvider.get();
                homePresenter.mFragments = list;
                homePresenter.mGlobalCache = (Cache<String, Object>) this.secondProvider.get();
                return homePresenter;
            }
            default: {
                Application application = (Application)this.firstProvider.get();
                // The music adapter takes the app's TaskManager (its BGM pick counts as a task).
                TaskManager userTaskManager = (TaskManager)this.secondProvider.get();
                return new RecyclerMusicAdapter(application, LayoutResourceIds.item_bgm_setting, userTaskManager);
            }
        }
    }

    public PresenterAdapterProvider(DaggerProvider firstProvider, DaggerProvider secondProvider) {
        this.type = 0;
        this.firstProvider = firstProvider;
        // Held through the ListProvider field: the DaggerProvider's get, adapted.
        this.secondProvider = secondProvider::get;
    }
}
