/*
 * Acts as a DaggerProvider that builds one of two objects, depending on which constructor ran. The
 * type field is fixed at construction and selects the branch in get. Type 0 creates a
 * CommunityUserApi and assigns it the RepositoryManager taken from the wrapped
 * ErrorReporterProvider. Type 1 creates a LinearLayoutManager for the Application that the wrapped
 * provider returns.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.tools.CommunityUserApi;
import javax.inject.Provider;

public final class ModuleFactory implements DaggerProvider {
    public final int type;
    public final DaggerProvider factory;

    public ModuleFactory(AppComponent.ErrorReporterProvider errorReporterProvider) {
        this.type = 0;
        this.factory = errorReporterProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                CommunityUserApi communityUserApi = new CommunityUserApi();
                // The cast holds because type is 0 only when the first constructor stored an
                // ErrorReporterProvider as factory.
                communityUserApi.retrofitManager = (RepositoryManager) ((AppComponent.ErrorReporterProvider) this.factory).get();
                return communityUserApi;
            default:
                Application application = (Application) this.factory.get();
                return new LinearLayoutManager(application);
        }
    }

    public ModuleFactory(LayoutManagerModule module, DaggerProvider daggerProvider) {
        this.type = 1;
        this.factory = daggerProvider;
    }
}
