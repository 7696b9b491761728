/*
 * Provider that on each get builds a new object chosen by type: 0 gives an
 * ActivityInjectorFactory2 with argument 1, and any other value gives a ComponentFactory with
 * argument 2.
 */
package com.gardebex.free_diy.view;

public final class ObjectProvider2 implements DaggerProvider {
    public final AppComponent component;
    public final int type;

    public ObjectProvider2(AppComponent app, int type) {
        this.type = type;
        this.component = app;
    }

    @Override
    public final java.lang.Object get() {
        switch (this.type) {
            case 0:
                return new ActivityInjectorFactory2(this.component.appComponent, 1);
            default:
                return new ComponentFactory(this.component.appComponent, 2);
        }
    }
}
