/*
 * Assigns the given cache to TaskManager's public mCache field for the factory.
 */
package com.melritor.task;

import com.telbelix.vick.integration.cache.Cache;

public final class TaskManager_MembersInjector {
  public static void injectMCache(TaskManager instance, Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }
}
