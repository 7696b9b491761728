/*
 * Provider whose get builds a new BindingFactory on each call from the component's self reference
 * and argument 0.
 */
package com.gardebex.free_diy.view;

public final class BindingFactoryProvider implements DaggerProvider<Object> {
    public final AppComponent component;

    public BindingFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final java.lang.Object get() {
        return new BindingFactory(this.component.self, 0);
    }
}
