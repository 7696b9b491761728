/*
 * Supplies ChallengeListAdapter instances by combining two upstream providers and passing their
 * values to ChallengeMonthListModule.provideAdapter. One provider gives the year-to-months
 * challenge map and the other gives the current month bean. The module and both providers are held
 * in final fields set at construction, and get pulls values from both providers on each call.
 */
package com.melritor.di.module;

import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ChallengeMonthListModule_ProvideAdapterFactory implements Factory<ChallengeListAdapter> {
  public final ChallengeMonthListModule module;

  public final Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> challengeMapProvider;

  public final Provider<ChallengeBean.ChallengeMonthBean> currentMonthProvider;

  public ChallengeMonthListModule_ProvideAdapterFactory(ChallengeMonthListModule module,
      Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> challengeMapProvider,
      Provider<ChallengeBean.ChallengeMonthBean> currentMonthProvider) {
    this.module = module;
    this.challengeMapProvider = challengeMapProvider;
    this.currentMonthProvider = currentMonthProvider;
  }

  @Override
  public ChallengeListAdapter get() {
    // The map provider is resolved before the current-month provider, matching the argument order
    // of provideAdapter. Each get builds a new adapter from whatever the providers return at that
    // moment.
    return provideAdapter(module, challengeMapProvider.get(), currentMonthProvider.get());
  }

  public static ChallengeMonthListModule_ProvideAdapterFactory create(
      ChallengeMonthListModule module,
      Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> challengeMapProvider,
      Provider<ChallengeBean.ChallengeMonthBean> currentMonthProvider) {
    return new ChallengeMonthListModule_ProvideAdapterFactory(module, challengeMapProvider, currentMonthProvider);
  }

  public static ChallengeListAdapter provideAdapter(ChallengeMonthListModule instance,
      Map<String, List<ChallengeBean.ChallengeMonthBean>> challengeMap, ChallengeBean.ChallengeMonthBean currentMonth) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(challengeMap, currentMonth));
  }
}
