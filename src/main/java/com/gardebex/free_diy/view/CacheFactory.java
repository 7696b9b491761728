/*
 * Builds the cache for a CacheKind, sized from the application by cacheSize; type ids 2, 3 and 4
 * get a PrefixedKeepCache, every other id a BoundedCache.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

public final class CacheFactory implements KeyedCache.StoreFactory<String, Object> {
    public final Application application;

    public CacheFactory(Application application) {
        this.application = application;
    }

    @Override
    public final KeyedCache<String, Object> create(CacheKind cacheType) {
        int size = cacheType.cacheSize(application);
        int type = cacheType.typeId();
        return (type == 2 || type == 3 || type == 4)
                ? new PrefixedKeepCache<>(size)
                : new BoundedCache<>(size);
    }
}
