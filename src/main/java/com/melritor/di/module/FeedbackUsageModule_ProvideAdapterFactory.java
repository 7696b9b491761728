/*
 * Supplies the FeedbackUsagePictureAdapter straight from FeedbackUsageModule, with no other
 * dependency, and rejects a null result.
 */
package com.melritor.di.module;

import com.melritor.adapter.FeedbackUsagePictureAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackUsageModule_ProvideAdapterFactory implements Factory<FeedbackUsagePictureAdapter> {
  public final FeedbackUsageModule module;

  public FeedbackUsageModule_ProvideAdapterFactory(FeedbackUsageModule module) {
    this.module = module;
  }

  @Override
  public FeedbackUsagePictureAdapter get() {
    // Each call returns a new adapter with its own one-item list.
    return provideAdapter(module);
  }

  public static FeedbackUsageModule_ProvideAdapterFactory create(FeedbackUsageModule module) {
    return new FeedbackUsageModule_ProvideAdapterFactory(module);
  }

  public static FeedbackUsagePictureAdapter provideAdapter(FeedbackUsageModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
