/*
 * Builds the MoreAdapter for injection from two providers, one for the bonus list and one for the
 * bonus id list. get() resolves both and hands them to MoreModule.provideMoreAdapter.
 * checkNotNullFromProvides guards against a null return.
 */
package com.melritor.di.module;

import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MoreModule_ProvideMoreAdapterFactory implements Factory<MoreAdapter> {
  public final MoreModule module;

  public final Provider<List<BonusBean>> dataProvider;

  /**
   * Supplies the id list, which goes to provideMoreAdapter as its second argument, after the bonus
   * list.
   */
  public final Provider<List<String>> bounsIdProvider;

  public MoreModule_ProvideMoreAdapterFactory(MoreModule module,
      Provider<List<BonusBean>> dataProvider, Provider<List<String>> bounsIdProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.bounsIdProvider = bounsIdProvider;
  }

  @Override
  public MoreAdapter get() {
    // Both providers are resolved again on each call, so every adapter is built from the lists
    // current at that moment.
    return provideMoreAdapter(module, dataProvider.get(), bounsIdProvider.get());
  }

  public static MoreModule_ProvideMoreAdapterFactory create(MoreModule module,
      Provider<List<BonusBean>> dataProvider, Provider<List<String>> bounsIdProvider) {
    return new MoreModule_ProvideMoreAdapterFactory(module, dataProvider, bounsIdProvider);
  }

  public static MoreAdapter provideMoreAdapter(MoreModule instance, List<BonusBean> bonus,
      List<String> bonusIds) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoreAdapter(bonus, bonusIds));
  }
}
