/*
 * Supplies the year-keyed map of challenge month beans by passing the injected Cache to
 * ChallengeMonthListModule.provideChallengeList. The cache is read again on every get, so each
 * call reflects the entry stored under the data key at that time.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.challenge_data.ChallengeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ChallengeMonthListModule_ProvideChallengeListFactory implements Factory<Map<String, List<ChallengeBean.ChallengeMonthBean>>> {
  public final ChallengeMonthListModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public ChallengeMonthListModule_ProvideChallengeListFactory(ChallengeMonthListModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Map<String, List<ChallengeBean.ChallengeMonthBean>> get() {
    // Resolves the cache provider at call time rather than at construction.
    return provideChallengeList(module, cacheProvider.get());
  }

  public static ChallengeMonthListModule_ProvideChallengeListFactory create(
      ChallengeMonthListModule module, Provider<Cache<String, Object>> cacheProvider) {
    return new ChallengeMonthListModule_ProvideChallengeListFactory(module, cacheProvider);
  }

  public static Map<String, List<ChallengeBean.ChallengeMonthBean>> provideChallengeList(
      ChallengeMonthListModule instance, Cache<String, Object> cache) {
    // checkNotNullFromProvides throws NullPointerException on a null result. Because of the
    // module's empty-map fallback, a missing DataBean gives an empty map here, not a failure.
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeList(cache));
  }
}
