/*
 * Builds a new RecyclerCategoryAdapter on every get call, bound to the item_artwork layout and
 * given the AchieveGrowthTracker that the injected itemsProvider returns at that moment.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.RecyclerCategoryAdapter;
import com.no.color.cn.R;

public final class ArtworkAdapterProvider implements Provider2 {
    public final DaggerModule module;
    public final DependencyProvider<AchieveGrowthTracker> itemsProvider;

    public ArtworkAdapterProvider(DaggerModule daggerModule, DependencyProvider<AchieveGrowthTracker> itemsProvider2) {
        this.module = daggerModule;
        this.itemsProvider = itemsProvider2;
    }

    @Override
    public final Object get() {
        AchieveGrowthTracker item = this.itemsProvider.get();
        // Calling getClass only checks for null, so a null module throws NullPointerException
        // before any adapter is built.
        this.module.getClass();
        return new RecyclerCategoryAdapter( R.layout.item_artwork, item);
    }
}
