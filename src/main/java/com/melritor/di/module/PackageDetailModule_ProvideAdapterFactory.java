/*
 * Hands out a PackageDetailAdapter on each get() by calling PackageDetailModule.provideAdapter,
 * which constructs a new adapter with no arguments every time.
 */
package com.melritor.di.module;

import com.melritor.adapter.PackageDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageDetailModule_ProvideAdapterFactory implements Factory<PackageDetailAdapter> {
  public final PackageDetailModule module;

  public PackageDetailModule_ProvideAdapterFactory(PackageDetailModule module) {
    this.module = module;
  }

  @Override
  public PackageDetailAdapter get() {
    return provideAdapter(module);
  }

  public static PackageDetailModule_ProvideAdapterFactory create(PackageDetailModule module) {
    return new PackageDetailModule_ProvideAdapterFactory(module);
  }

  public static PackageDetailAdapter provideAdapter(PackageDetailModule instance) {
    // A null return from the module would raise NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
