/*
 * Supplies the navigation tab bar models for injection by pairing a MainModule with a Provider of
 * the Application. Each get() fetches the Application from that provider and passes it to
 * MainModule.provideNavigationModels. checkNotNullFromProvides throws if the module returns null.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.ui.view.navigation.NavigationTabBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideNavigationModelsFactory implements Factory<List<NavigationTabBar.Model>> {
  public final MainModule module;

  public final Provider<Application> applicationProvider;

  public MainModule_ProvideNavigationModelsFactory(MainModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public List<NavigationTabBar.Model> get() {
    // This factory keeps no result, so every call reaches the module again with the Application
    // the provider returns at that moment.
    return provideNavigationModels(module, applicationProvider.get());
  }

  public static MainModule_ProvideNavigationModelsFactory create(MainModule module,
      Provider<Application> applicationProvider) {
    return new MainModule_ProvideNavigationModelsFactory(module, applicationProvider);
  }

  public static List<NavigationTabBar.Model> provideNavigationModels(MainModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationModels(application));
  }
}
