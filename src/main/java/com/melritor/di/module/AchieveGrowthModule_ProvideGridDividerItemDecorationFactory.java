/*
 * Supplies a GridDividerItemDecoration by calling AchieveGrowthModule's no-argument provider
 * method. get() forwards to the static helper, which a caller already holding the module can also
 * use without a factory instance.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveGrowthModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final AchieveGrowthModule module;

  public AchieveGrowthModule_ProvideGridDividerItemDecorationFactory(AchieveGrowthModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module);
  }

  public static AchieveGrowthModule_ProvideGridDividerItemDecorationFactory create(
      AchieveGrowthModule module) {
    return new AchieveGrowthModule_ProvideGridDividerItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      AchieveGrowthModule instance) {
    // Throws a NullPointerException if the module method returns null, so a null decoration never
    // reaches the injection target.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
  }
}
