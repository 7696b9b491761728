/*
 * Builds a new AiDesignViewModel on every get call. It fills the model, cache and user task
 * manager from the three injected providers and gives the view model a fresh CreamExtends
 * instance.
 */
package com.gardebex.free_diy.view;

import com.melritor.model.AiDesignModel;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.viewModel.AiDesignViewModel;
import com.telbelix.vick.integration.cache.Cache;

public final class AiDesignViewModelProvider implements DaggerProvider {
    public final AppComponent.SharedCacheProvider dataSource;
    public final AiDesignModelProvider modelSource;
    public final ListProvider<UserTaskManager> userProvider;

    public AiDesignViewModelProvider(AiDesignModelProvider modelProvider, AppComponent.SharedCacheProvider dataSource, ListProvider userManagerProvider) {
        this.modelSource = modelProvider;
        this.dataSource = dataSource;
        this.userProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        // No instance is kept here, so repeated get calls never return the same view model unless
        // the caller wraps this provider.
        AiDesignViewModel aiDesignViewModel = new AiDesignViewModel();
        aiDesignViewModel.model = (AiDesignModel) this.modelSource.get();
        aiDesignViewModel.creamExtends = new CreamExtends();
        aiDesignViewModel.cache = (Cache) this.dataSource.get();
        aiDesignViewModel.userTaskManager = this.userProvider.get();
        return aiDesignViewModel;
    }
}
