/*
 * Returns a new object on every get(), chosen by id: 0 gives an InvitedTaskListAdapter, 1 a
 * PackageDetailAdapter, 2 a UserTaskManager whose params come from the shared-cache provider, and
 * any other id a GridDividerItemDecoration sized from display density. source must have the type
 * its id expects; the second constructor fixes id 3 with an application provider.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.PackageDetailAdapter;
import com.telbelix.vick.integration.cache.Cache;
import javax.inject.Provider;

public final class ServiceFactory implements Provider2 {
    public final int id;
    public final Object source;

    public ServiceFactory(Object source, int id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    ((AdapterModule) source).getClass();
                    return new InvitedTaskListAdapter();
                }
            case 1:
                {
                    ((AdapterModule) source).getClass();
                    return new PackageDetailAdapter();
                }
            case 2:
                {
                    UserTaskManager userTaskManager = new UserTaskManager();
                    userTaskManager.params = (Cache<String, Object>) ((AppComponent.SharedCacheProvider) source).get();
                    return userTaskManager;
                }
            default:
                {
                    Application application = (Application) ((Provider) source).get();
                    // Both spacings are 8dp rounded to pixels: at density 2.75 the sum is 22 + 0.5
                    // = 22.5, truncated to 22.
                    int dimension = (int) (ContextUtils.getDisplayMetrics(application, "context").density * 8.0F + 0.5F);
                    int dimension2 = (int) (8.0F * application.getResources().getDisplayMetrics().density + 0.5F);
                    return new GridDividerItemDecoration(1, 3, dimension, dimension2);
                }
        }
    }

    public ServiceFactory(DecorationModule module, Provider applicationProvider) {
        id = 3;
        source = applicationProvider;
    }
}
