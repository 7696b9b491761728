/*
 * Hands a cache and a ColorImageManager to a NewHiddenActivity through the activity's own setters
 * rather than direct field writes.
 */
package com.melritor.ui.compose_activity;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ab_test.ColorImageManager;

public final class NewHiddenActivity_MembersInjector {
  public static void injectMCache(NewHiddenActivity instance, Cache<String, Object> mCache) {
    // Whatever setDataMap does runs right away, during injection.
    instance.setDataMap(mCache);
  }

  public static void injectMColorImageManager(NewHiddenActivity instance,
      ColorImageManager mColorImageManager) {
    instance.setDataBeanCallback(mColorImageManager);
  }
}
