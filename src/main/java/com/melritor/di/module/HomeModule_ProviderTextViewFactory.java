/*
 * Supplies the tab TextView list by calling HomeModule.providerTextView on each get(). Each call
 * gives a new empty list, which the null check passes through unchanged.
 */
package com.melritor.di.module;

import android.widget.TextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProviderTextViewFactory implements Factory<List<TextView>> {
  public final HomeModule module;

  public HomeModule_ProviderTextViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public List<TextView> get() {
    return providerTextView(module);
  }

  public static HomeModule_ProviderTextViewFactory create(HomeModule module) {
    return new HomeModule_ProviderTextViewFactory(module);
  }

  public static List<TextView> providerTextView(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerTextView());
  }
}
