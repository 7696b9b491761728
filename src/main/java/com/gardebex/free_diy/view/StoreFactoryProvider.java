/*
 * Provider that fetches a Store.StoreFactory from another provider on each get() and builds a new
 * store with the default cache size policy.
 */
package com.gardebex.free_diy.view;

public final class StoreFactoryProvider implements DaggerProvider {
    public final DaggerProvider factorySupplier;

    @Override
    public final Object get() {
        DaggerProvider daggerProvider = this.factorySupplier;
        // The supplier must yield a Store.StoreFactory, or this cast fails.
        Store.StoreFactory factory = (Store.StoreFactory) daggerProvider.get();
        Intrinsics.f(factory, "factory");
        return factory.createByCacheSizePolicy(CacheSizePolicy.DEFAULT_POLICY);
    }

    public StoreFactoryProvider(DaggerProvider daggerProvider) {
        this.factorySupplier = daggerProvider;
    }
}
