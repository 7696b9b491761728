/*
 * Provider that builds a fresh AppRepository from the component's self reference on every get and
 * caches nothing.
 */
package com.gardebex.free_diy.view;

public final class ModuleProvider implements DaggerProvider<Object> {
    public final AppComponent module;

    public ModuleProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new AppRepository(this.module.self);
    }
}
