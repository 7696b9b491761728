/*
 * Dagger injector that fills a VipPackageActivity's dependency and cache fields from the base
 * component reached through the AppComponent held since construction.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.compose_activity.VipPackageActivity;

public final class VipPackageActivityInjector implements dagger.android.AndroidInjector {
    public final Object component;

    @Override
    public void inject(Object instance) {
        // Both casts require the instance to be a VipPackageActivity and the stored component to
        // be an AppComponent.
        VipPackageActivity activity = (VipPackageActivity) instance;
        AppComponent appComponent = (AppComponent) component;
        activity.dependency = appComponent.baseComponent.dependency();
        KeyValueStore2<String, Object> cache = appComponent.baseComponent.cache();
        // The cache passes through ContextProvider.checkNotNull before it is assigned, while the
        // dependency is assigned directly.
        ContextProvider.checkNotNull(cache);
        activity.cache = cache;
    }

    public VipPackageActivityInjector(Object component) {
        this.component = component;
    }
}
