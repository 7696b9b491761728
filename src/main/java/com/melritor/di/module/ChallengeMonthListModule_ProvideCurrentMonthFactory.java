/*
 * Supplies the current ChallengeMonthBean by passing the injected Cache to
 * ChallengeMonthListModule.provideCurrentMonth on every get. That method substitutes a new empty
 * bean when no current month exists, so consumers such as the adapter factory receive a non-null
 * bean.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.challenge_data.ChallengeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengeMonthListModule_ProvideCurrentMonthFactory implements Factory<ChallengeBean.ChallengeMonthBean> {
  public final ChallengeMonthListModule module;

  public final Provider<Cache<String, Object>> cacheProvider;

  public ChallengeMonthListModule_ProvideCurrentMonthFactory(ChallengeMonthListModule module,
      Provider<Cache<String, Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChallengeBean.ChallengeMonthBean get() {
    // Nothing is cached here: each get re-reads the cache and may return a different instance,
    // including a fresh empty bean on each call when no month is current.
    return provideCurrentMonth(module, cacheProvider.get());
  }

  public static ChallengeMonthListModule_ProvideCurrentMonthFactory create(
      ChallengeMonthListModule module, Provider<Cache<String, Object>> cacheProvider) {
    return new ChallengeMonthListModule_ProvideCurrentMonthFactory(module, cacheProvider);
  }

  public static ChallengeBean.ChallengeMonthBean provideCurrentMonth(ChallengeMonthListModule instance,
      Cache<String, Object> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentMonth(cache));
  }
}
