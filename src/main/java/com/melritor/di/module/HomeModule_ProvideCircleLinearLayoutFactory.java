/*
 * Finds the circle_container layout in a root view taken from its provider on each get(), through
 * HomeModule.provideCircleLinearLayout. A missing id gives null, which checkNotNullFromProvides
 * turns into a NullPointerException.
 */
package com.melritor.di.module;

import android.view.View;
import android.widget.LinearLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCircleLinearLayoutFactory implements Factory<LinearLayout> {
  public final HomeModule module;

  /**
   * The view from this provider is searched for circle_container. The lookup covers only that view
   * and its descendants.
   */
  public final Provider<View> rootViewProvider;

  public HomeModule_ProvideCircleLinearLayoutFactory(HomeModule module,
      Provider<View> rootViewProvider) {
    this.module = module;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LinearLayout get() {
    return provideCircleLinearLayout(module, rootViewProvider.get());
  }

  public static HomeModule_ProvideCircleLinearLayoutFactory create(HomeModule module,
      Provider<View> viewProvider) {
    return new HomeModule_ProvideCircleLinearLayoutFactory(module, viewProvider);
  }

  public static LinearLayout provideCircleLinearLayout(HomeModule instance, View view) {
    return Preconditions.checkNotNullFromProvides(instance.provideCircleLinearLayout(view));
  }
}
