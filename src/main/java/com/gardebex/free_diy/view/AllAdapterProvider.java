/*
 * Builds a new RecyclerAllAdapter on every get call, bound to the all-item layout and to the
 * tracker the data source supplies at that moment.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.RecyclerAllAdapter;

public final class AllAdapterProvider implements DaggerProvider {
    public final ZipByteDispatcher module;
    public final ListProvider<AchieveGrowthTracker> dataSource;

    public AllAdapterProvider(ZipByteDispatcher module, ListProvider<AchieveGrowthTracker> dataSource) {
        this.module = module;
        this.dataSource = dataSource;
    }

    @Override
    public final Object get() {
        AchieveGrowthTracker dataSource = this.dataSource.get();
        // This call only dereferences the module, so a null module throws NullPointerException
        // here before any adapter is built.
        this.module.getClass();
        return new RecyclerAllAdapter(R.layout.adapter_all_item_layout, dataSource);
    }
}
