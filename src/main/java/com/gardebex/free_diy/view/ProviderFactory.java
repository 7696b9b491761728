/*
 * Creates a new factory object on each get call, choosing BoundFactory or ComponentBoundFactory by
 * kind and binding it to the component's inner appComponent.
 */
package com.gardebex.free_diy.view;

public final class ProviderFactory implements DaggerProvider {
    public final int kind;
    public final AppComponent module;

    public ProviderFactory(AppComponent appComponent, int i) {
        this.kind = i;
        this.module = appComponent;
    }

    @Override // com.gardebex.free_diy.view.DaggerProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BoundFactory(this.module.appComponent, 1);
            default:
                // Any kind other than 0 lands here.
                return new ComponentBoundFactory(this.module.appComponent, 0);
        }
    }
}
