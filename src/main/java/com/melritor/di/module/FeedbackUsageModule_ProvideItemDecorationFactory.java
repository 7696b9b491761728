/*
 * Supplies the item decoration from FeedbackUsageModule. Both get() and the static
 * provideItemDecoration call the module's provideItemDecoration, and a null result is rejected
 * with a NullPointerException rather than passed on.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackUsageModule_ProvideItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  /**
   * The module whose provideItemDecoration runs on every get(). Nothing is cached here, so each
   * call returns whatever the module builds at that moment.
   */
  public final FeedbackUsageModule module;

  public FeedbackUsageModule_ProvideItemDecorationFactory(FeedbackUsageModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideItemDecoration(module);
  }

  public static FeedbackUsageModule_ProvideItemDecorationFactory create(FeedbackUsageModule module) {
    return new FeedbackUsageModule_ProvideItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideItemDecoration(FeedbackUsageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDecoration());
  }
}
