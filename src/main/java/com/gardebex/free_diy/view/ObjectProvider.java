package com.gardebex.free_diy.view;

/**
 * Provider that returns a new DataModel on every get, built from the module's app component.
 */
public final class ObjectProvider implements DaggerProvider<Object> {
    public final AppComponent module;

    public ObjectProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new DataModel(this.module.appComponent);
    }
}
