/*
 * An injection provider that returns a new object on each get, built from the module's
 * appComponent: a ComponentProvider when kind is 0, and an InjectorFactory with argument 1 for any
 * other kind.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class ProviderFactory7 implements Provider {
    public final AppComponent module;
    public final int kind;

    public ProviderFactory7(AppComponent module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ComponentProvider(module.appComponent);
            default:
                return new InjectorFactory(module.appComponent, 1);
        }
    }
}
