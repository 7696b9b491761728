/*
 * Each static method writes one field of an already created NewColorMultiShareActivity directly,
 * with no check, so the activity sees exactly what was passed, null included.
 */
package com.melritor.ui.kt_activity;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;

/**
 * Sets NewColorMultiShareActivity's two injected fields, cache and repositoryManager.
 */
public final class NewColorMultiShareActivity_MembersInjector {
  public static void injectCache(NewColorMultiShareActivity instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }

  public static void injectRepositoryManager(NewColorMultiShareActivity instance,
      RepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}
