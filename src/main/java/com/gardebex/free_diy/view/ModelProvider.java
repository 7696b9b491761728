package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.model.BlackUserModel;

/**
 * Builds a BlackUserModel and injects its retrofitManager from the dependency provider on each
 * get.
 */
public final class ModelProvider implements Provider2 {
    public final AppComponent.ErrorReporterProvider dependencyProvider;

    public ModelProvider(AppComponent.ErrorReporterProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        BlackUserModel model = new BlackUserModel();
        // The cast fails at runtime if the provider returns something that is not a RepositoryManager.
        model.retrofitManager = (RepositoryManager) this.dependencyProvider.get();
        return model;
    }
}
