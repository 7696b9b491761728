/*
 * Supplies the starting ArtWork list through BaseArtWorkModule.providerData, which builds a new
 * empty ArrayList on every get(). A null return from the module becomes a NullPointerException.
 */
package com.melritor.di.module;

import com.melritor.dao.bean.ArtWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class BaseArtWorkModule_ProviderDataFactory implements Factory<ArrayList<ArtWork>> {
  public final BaseArtWorkModule module;

  public BaseArtWorkModule_ProviderDataFactory(BaseArtWorkModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<ArtWork> get() {
    return providerData(module);
  }

  public static BaseArtWorkModule_ProviderDataFactory create(BaseArtWorkModule module) {
    return new BaseArtWorkModule_ProviderDataFactory(module);
  }

  /**
   * Static form taking the module directly; the same null check applies.
   */
  public static ArrayList<ArtWork> providerData(BaseArtWorkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerData());
  }
}
