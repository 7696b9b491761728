/*
 * Supplies an IPresenter from GlobalConfigModule without a null check, so get may return null.
 * This matches the Nullable annotations on get and on provideNullPresenter. Injection sites of
 * IPresenter fed by this factory therefore have to allow a null value.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import com.telbelix.vick.mvp.IPresenter;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideNullPresenterFactory implements Factory<IPresenter> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideNullPresenterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public IPresenter get() {
    return provideNullPresenter(module);
  }

  public static GlobalConfigModule_ProvideNullPresenterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideNullPresenterFactory(module);
  }

  @Nullable
  public static IPresenter provideNullPresenter(GlobalConfigModule instance) {
    return instance.provideNullPresenter();
  }
}
