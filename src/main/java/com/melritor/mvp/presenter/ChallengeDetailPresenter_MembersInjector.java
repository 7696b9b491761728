/*
 * Writes the string-keyed Cache into a ChallengeDetailPresenter's extras field after it is
 * constructed.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;

public final class ChallengeDetailPresenter_MembersInjector {
  public static void injectMCache(ChallengeDetailPresenter instance,
      Cache<String, Object> mCache) {
    instance.extras = mCache;
  }
}
