/*
 * Provider that returns a new InjectorFactory on each get, built from the component's self field
 * with kind 2.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class DataProvider2 implements Provider<Object> {

    public final AppComponent component;

    public DataProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new InjectorFactory(this.component.self, 2);
    }
}
