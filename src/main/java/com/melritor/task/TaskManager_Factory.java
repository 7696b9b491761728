/*
 * Builds a TaskManager for Dagger: each get() makes a new instance with the no-argument
 * constructor and then fills mCache from the provider, so the cache is not available inside the
 * constructor itself.
 */
package com.melritor.task;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManager_Factory implements Factory<TaskManager> {
  public final Provider<Cache<String, Object>> mCacheProvider;

  public TaskManager_Factory(Provider<Cache<String, Object>> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public TaskManager get() {
    TaskManager instance = newInstance();
    TaskManager_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  public static TaskManager_Factory create(Provider<Cache<String, Object>> mCacheProvider) {
    return new TaskManager_Factory(mCacheProvider);
  }

  public static TaskManager newInstance() {
    return new TaskManager();
  }
}
