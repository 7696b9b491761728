/*
 * Supplies RecyclerJigsawActivityAdapter by resolving a Cache and a LockFunctionManager from their
 * providers on each get() and passing both to ExploreJigsawModule.provideExploreNewSubAdapter. The
 * module builds a new ExploreAtyJigsawItem on every call, so each adapter has its own item state.
 * Dagger's not-null check runs on the result before it is returned.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreJigsawModule_ProvideExploreNewSubAdapterFactory implements Factory<RecyclerJigsawActivityAdapter> {
  public final ExploreJigsawModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public final Provider<LockFunctionManager> lockFunctionProvider;

  public ExploreJigsawModule_ProvideExploreNewSubAdapterFactory(ExploreJigsawModule module,
      Provider<Cache<String, Object>> cacheProvider,
      Provider<LockFunctionManager> lockFunctionProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.lockFunctionProvider = lockFunctionProvider;
  }

  @Override
  public RecyclerJigsawActivityAdapter get() {
    // The cache is resolved before the lock manager. Neither is held by the factory; both are
    // fetched again on every call.
    return provideExploreNewSubAdapter(module, cacheProvider.get(), lockFunctionProvider.get());
  }

  public static ExploreJigsawModule_ProvideExploreNewSubAdapterFactory create(
      ExploreJigsawModule module, Provider<Cache<String, Object>> cacheProvider,
      Provider<LockFunctionManager> lockFunctionProvider) {
    return new ExploreJigsawModule_ProvideExploreNewSubAdapterFactory(module, cacheProvider, lockFunctionProvider);
  }

  public static RecyclerJigsawActivityAdapter provideExploreNewSubAdapter(ExploreJigsawModule instance,
      Cache<String, Object> cache, LockFunctionManager lockFunction) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreNewSubAdapter(cache, lockFunction));
  }
}
