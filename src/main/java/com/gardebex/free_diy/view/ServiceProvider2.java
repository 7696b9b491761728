/*
 * Provider that builds a new service object from the component's appComponent on every get: kind 0
 * gives a ServiceAdapter, and any other kind gives a ServiceRegistry created with 0.
 */
package com.gardebex.free_diy.view;

public final class ServiceProvider2 implements DaggerProvider<Object>  {

    public final int kind;
    public final AppComponent provider;

    public ServiceProvider2(AppComponent appComponent, int type) {
        this.kind = type;
        this.provider = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return new ServiceAdapter(provider.appComponent);
        }
        return new ServiceRegistry(provider.appComponent, 0);
    }

}
