/*
 * Dagger factory that builds a ChallengeDetailPresenter and then fills its cache field. get()
 * constructs the presenter with no arguments and passes it, together with a value fetched from the
 * cache provider, to ChallengeDetailPresenter_MembersInjector.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeDetailPresenter_Factory
    implements Factory<ChallengeDetailPresenter> {
  public final Provider<Cache<String, Object>> mCacheProvider;

  public ChallengeDetailPresenter_Factory(Provider<Cache<String, Object>> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public ChallengeDetailPresenter get() {
    ChallengeDetailPresenter instance = newInstance();
    // Injection runs after construction, so the presenter's constructor cannot use the cache.
    ChallengeDetailPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  public static ChallengeDetailPresenter_Factory create(
      Provider<Cache<String, Object>> mCacheProvider) {
    return new ChallengeDetailPresenter_Factory(mCacheProvider);
  }

  public static ChallengeDetailPresenter newInstance() {
    return new ChallengeDetailPresenter();
  }
}
