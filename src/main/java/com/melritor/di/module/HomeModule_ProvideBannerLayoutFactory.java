/*
 * Supplies the home banner view by calling HomeModule.provideBannerLayout with the Application
 * from its provider. Each get() inflates a new view, and a null result is rejected with a
 * NullPointerException.
 */
package com.melritor.di.module;

import android.app.Application;
import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideBannerLayoutFactory implements Factory<View> {
  public final HomeModule module;

  /**
   * Read again on each get(), just before inflation.
   */
  public final Provider<Application> applicationProvider;

  public HomeModule_ProvideBannerLayoutFactory(HomeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public View get() {
    return provideBannerLayout(module, applicationProvider.get());
  }

  public static HomeModule_ProvideBannerLayoutFactory create(HomeModule module,
      Provider<Application> appProvider) {
    return new HomeModule_ProvideBannerLayoutFactory(module, appProvider);
  }

  public static View provideBannerLayout(HomeModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerLayout(app));
  }
}
