/*
 * Exposes the list of OkHttp interceptors from GlobalConfigModule. The list reference is returned
 * unchecked, so get may yield null as the Nullable annotations state. Code that reads it must
 * allow for both a null list and an empty one.
 */
package com.telbelix.vick.di.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import java.util.ArrayList;

import okhttp3.Interceptor;

public final class GlobalConfigModule_ProvideInterceptorListFactory implements Factory<ArrayList<Interceptor>> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorListFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Nullable
  @Override
  public ArrayList<Interceptor> get() {
    return provideInterceptorList(module);
  }

  public static GlobalConfigModule_ProvideInterceptorListFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorListFactory(module);
  }

  @Nullable
  public static ArrayList<Interceptor> provideInterceptorList(GlobalConfigModule instance) {
    return instance.provideInterceptorList();
  }
}
