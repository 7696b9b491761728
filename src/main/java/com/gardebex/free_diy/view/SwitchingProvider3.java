/*
 * Chooses what to build by id. An id of 0 gives a SubcomponentFactory with argument 1, and any
 * other id gives a SubcomponentBuilder with argument 0. Both are built fresh from
 * appComponent.appComponent on each get.
 */
package com.gardebex.free_diy.view;

public final class SwitchingProvider3 implements DaggerProvider {
    public final AppComponent appComponent;
    public final int id;

    public SwitchingProvider3(AppComponent appComponent, int i) {
        this.id = i;
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.id;
        if (i == 0) {
            return new SubcomponentFactory(this.appComponent.appComponent, 1);
        }
        return new SubcomponentBuilder(this.appComponent.appComponent, 0);
    }
}
