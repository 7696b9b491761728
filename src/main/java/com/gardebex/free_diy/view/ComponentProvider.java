/*
 * Returns a new object on each get call, built from the component's self field: a SelfInjector
 * with argument 1 when kind is 0, and a SelfProvider for any other kind.
 */
package com.gardebex.free_diy.view;

public final class ComponentProvider implements DaggerProvider {

    public final int kind;
    public final AppComponent component;

    public ComponentProvider(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0:
            return new SelfInjector(this.component.self, 1);
        default:
            return new SelfProvider(this.component.self);
        }
    }
}
