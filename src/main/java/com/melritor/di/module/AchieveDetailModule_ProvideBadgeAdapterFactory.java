/*
 * Dagger factory for the badge detail adapter: get() fetches the cache and the LockFunctionManager
 * from their providers and passes both to the module's provideBadgeAdapter. Because that method
 * reads the badge from the cache at call time, each get() reflects whatever is stored under its
 * key at that moment and returns a new adapter.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AchieveDetailModule#provideBadgeAdapter(Cache, LockFunctionManager)}
 * method.
 *
 * @see AchieveDetailModule#provideBadgeAdapter(Cache, LockFunctionManager)
 */
public final class AchieveDetailModule_ProvideBadgeAdapterFactory implements Factory<BadgeDetailAdapter> {
    public final AchieveDetailModule module;

    /**
     * Holds the key-value cache the module reads the selected badge from.
     */
    public final Provider<Cache<String, Object>> cacheProvider;

    /**
     * Provides the LockFunctionManager handed unchanged to the adapter's constructor.
     */
    public final Provider<LockFunctionManager> newLockFunctionProvider;

    public AchieveDetailModule_ProvideBadgeAdapterFactory(AchieveDetailModule module,
                                                          Provider<Cache<String, Object>> cacheProvider,
                                                          Provider<LockFunctionManager> newLockFunctionProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.newLockFunctionProvider = newLockFunctionProvider;
    }

    @Override
    public BadgeDetailAdapter get() {
        return provideBadgeAdapter(module, cacheProvider.get(), newLockFunctionProvider.get());
    }

    public static AchieveDetailModule_ProvideBadgeAdapterFactory create(AchieveDetailModule module,
                                                                        Provider<Cache<String, Object>> cacheProvider,
                                                                        Provider<LockFunctionManager> newLockFunctionProvider) {
        return new AchieveDetailModule_ProvideBadgeAdapterFactory(module, cacheProvider, newLockFunctionProvider);
    }

    public static BadgeDetailAdapter provideBadgeAdapter(AchieveDetailModule instance,
                                                         Cache<String, Object> cache,
                                                         LockFunctionManager lockFunctionManager) {
        // A null adapter from the module triggers a NullPointerException here rather than a null
        // injection.
        return Preconditions.checkNotNullFromProvides(instance.provideBadgeAdapter(cache, lockFunctionManager));
    }
}
