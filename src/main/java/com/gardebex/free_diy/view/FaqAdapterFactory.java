/*
 * Dagger-style provider that builds a new FaqAdapter on each call from the list its inner provider
 * supplies; the module argument is not used.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.FaqAdapter;
import com.melritor.di.module.FaqModule;

import java.util.List;

public final class FaqAdapterFactory implements DaggerProvider {
    public final DaggerProvider listProvider;

    public FaqAdapterFactory(FaqModule module, DaggerProvider provider) {
        this.listProvider = provider;
    }

    @Override
    public final Object get() {
        List list = (List) this.listProvider.get();
        return new FaqAdapter(0, list);
    }
}
