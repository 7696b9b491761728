/*
 * Provider that builds a new MyViewModelFactory on each get call, from the map in the holder's
 * value. That value must be a Map, or the cast throws.
 */
package com.gardebex.free_diy.view;

import com.melritor.base.MyViewModelFactory;

import java.util.Map;

public final class ViewModelFactoryProvider implements ValueProvider {
    public final ValueHolder providers;

    public ViewModelFactoryProvider(ValueHolder holder) {
        this.providers = holder;
    }

    @Override
    public final Object get() {
        Map map = (Map) this.providers.value;
        return new MyViewModelFactory(map);
    }
}
