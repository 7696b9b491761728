/*
 * Each call to get builds a new object chosen by the stored kind. A kind of 0 yields a
 * ComponentFactory, and any other value yields a FragmentInjectorFactory. Both are built from
 * source.appComponent.
 */
package com.gardebex.free_diy.view;

public final class SwitchProvider3 implements DaggerProvider {
    public final int kind;
    public final AppComponent source;

    public SwitchProvider3(AppComponent appComponent, int i) {
        this.kind = i;
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ComponentFactory(source.appComponent, 1);
            default:
                return new FragmentInjectorFactory(source.appComponent, 0);
        }
    }
}
