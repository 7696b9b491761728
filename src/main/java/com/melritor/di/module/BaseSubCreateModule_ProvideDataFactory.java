/*
 * Supplies the initial ArtWork list from BaseSubCreateModule.provideData, which is a new empty
 * ArrayList on each get(). A null return is rejected with a NullPointerException.
 */
package com.melritor.di.module;

import com.melritor.dao.bean.ArtWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BaseSubCreateModule_ProvideDataFactory implements Factory<List<ArtWork>> {
  public final BaseSubCreateModule module;

  public BaseSubCreateModule_ProvideDataFactory(BaseSubCreateModule module) {
    this.module = module;
  }

  @Override
  public List<ArtWork> get() {
    return provideData(module);
  }

  public static BaseSubCreateModule_ProvideDataFactory create(BaseSubCreateModule module) {
    return new BaseSubCreateModule_ProvideDataFactory(module);
  }

  public static List<ArtWork> provideData(BaseSubCreateModule instance) {
    // Static form taking the module directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideData());
  }
}
