/*
 * Writes a shared String-to-Object cache into a PixGemsActivity's cache field through one static
 * method.
 */
package com.melritor.ui.compose_activity;

import com.telbelix.vick.integration.cache.Cache;

public final class PixGemsActivity_MembersInjector {
  public static void injectCache(PixGemsActivity instance, Cache<String, Object> cache) {
    instance.cache = cache;
  }
}
