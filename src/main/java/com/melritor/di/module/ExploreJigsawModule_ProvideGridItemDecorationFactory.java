/*
 * Supplies a GridDividerItemDecoration from ExploreJigsawModule.provideGridItemDecoration. The
 * factory holds only the module and no Application provider, because that method gets its Context
 * from MyApp.getContext() itself. Each get() returns a new decoration, and Dagger's not-null check
 * rejects a null result.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreJigsawModule_ProvideGridItemDecorationFactory implements Factory<GridDividerItemDecoration> {
  public final ExploreJigsawModule module;

  public ExploreJigsawModule_ProvideGridItemDecorationFactory(ExploreJigsawModule module) {
    this.module = module;
  }

  @Override
  public GridDividerItemDecoration get() {
    return provideGridItemDecoration(module);
  }

  public static ExploreJigsawModule_ProvideGridItemDecorationFactory create(
      ExploreJigsawModule module) {
    return new ExploreJigsawModule_ProvideGridItemDecorationFactory(module);
  }

  public static GridDividerItemDecoration provideGridItemDecoration(ExploreJigsawModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGridItemDecoration());
  }
}
