/*
 * Supplies the badge wall's GridDividerItemDecoration by calling AchieveWallModule's no-argument
 * method through a static helper. No providers are needed because the module reads its context
 * from MyApp itself. A null result is turned into a NullPointerException.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveWallModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final AchieveWallModule module;

  public AchieveWallModule_ProvideGridDividerItemDecorationFactory(AchieveWallModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridDividerItemDecoration(module);
  }

  public static AchieveWallModule_ProvideGridDividerItemDecorationFactory create(
      AchieveWallModule module) {
    return new AchieveWallModule_ProvideGridDividerItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideGridDividerItemDecoration(
      AchieveWallModule instance) {
    // Each call reaches the module, which builds a new decoration every time.
    return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
  }
}
