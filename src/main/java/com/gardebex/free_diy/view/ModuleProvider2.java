/*
 * A provider that builds a new SubcomponentBuilder from appComponent.self, with argument 1, on
 * every get.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class ModuleProvider2 implements DaggerProvider<Object> {
    public final AppComponent appComponent;

    public ModuleProvider2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SubcomponentBuilder(this.appComponent.self, 1);
    }
}
