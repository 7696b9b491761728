/*
 * Provider whose kind picks what get returns: kind 0 gives a SwitchingProvider over the
 * component's appComponent, and any other kind gives a ComponentFactory. Each call creates a new
 * instance.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class ServiceProvider implements DaggerProvider {
    public final int kind;

    public final AppComponent component;

    public ServiceProvider(AppComponent component, int index) {
        this.kind = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SwitchingProvider(component.appComponent, 2);
        } 
        return new ComponentFactory(component.appComponent);
    }
}
