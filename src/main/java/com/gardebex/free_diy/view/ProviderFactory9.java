/*
 * Provider whose get builds a new IndexedProvider from the component's appComponent, with index 1,
 * on each call.
 */
package com.gardebex.free_diy.view;

public final class ProviderFactory9 implements DaggerProvider<Object> {
    public final AppComponent dependency;

    public ProviderFactory9(AppComponent appComponent) {
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        return new IndexedProvider(this.dependency.appComponent, 1);
    }
}
