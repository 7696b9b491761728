/*
 * Provider that creates a new ComponentService for kind 0, and a new ComponentRepository
 * otherwise, from the component's appComponent.
 */
package com.gardebex.free_diy.view;

public final class SwitchingProvider4 implements DaggerProvider {
    public final AppComponent dependency;
    public final int kind;

    public SwitchingProvider4(AppComponent appComponent, int i) {
        this.kind = i;
        this.dependency = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ComponentService(this.dependency.appComponent);
            // Any kind other than 0, including negative ones, yields a repository.
            default:
                return new ComponentRepository(this.dependency.appComponent);
        }
    }
}
