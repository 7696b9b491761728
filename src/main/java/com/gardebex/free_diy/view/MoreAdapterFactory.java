/*
 * Builds a new MoreAdapter from two injected lists each time get is called, so callers never share
 * an adapter instance.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.MoreAdapter;

import java.util.List;

public final class MoreAdapterFactory implements DaggerProvider {
    public final DaggerProvider listProvider;
    public final MoreAdapterSupplier otherListProvider;

    public MoreAdapterFactory(AdapterModule module, DaggerProvider daggerProvider, MoreAdapterSupplier otherListProvider) {
        this.listProvider = daggerProvider;
        this.otherListProvider = otherListProvider;
    }

    @Override
    public final Object get() {
        List list = (List)this.listProvider.get();
        List otherList = (List)this.otherListProvider.get();
        // The constructor receives the lists in the opposite order from the fields: the
        // otherListProvider list comes first.
        return new MoreAdapter(otherList, list);
    }
}
