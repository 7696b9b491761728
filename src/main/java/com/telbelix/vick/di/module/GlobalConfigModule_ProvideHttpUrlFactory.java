/*
 * Provides the base HttpUrl from GlobalConfigModule and throws if the module returns null, so no
 * consumer is given a missing URL. The module method runs on every get call, since nothing here
 * stores the result.
 */
package com.telbelix.vick.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class GlobalConfigModule_ProvideHttpUrlFactory implements Factory<HttpUrl> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideHttpUrlFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static GlobalConfigModule_ProvideHttpUrlFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideHttpUrlFactory(module);
  }

  public static HttpUrl provideHttpUrl(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpUrl());
  }
}
