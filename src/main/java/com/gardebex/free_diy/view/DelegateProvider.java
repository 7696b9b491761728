/*
 * Dagger-style provider that builds a new object on every get. Type 0 yields an AppDependency made
 * from the component's self and 1; any other type yields an AppService.
 */
package com.gardebex.free_diy.view;

public final class DelegateProvider implements DaggerProvider {
    public final int type;
    public final AppComponent module;

    public DelegateProvider(AppComponent appComponent, int i) {
        this.type = i;
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new AppDependency(this.module.self, 1);
            default:
                return new AppService(this.module.self);
        }
    }
}
