/*
 * Provides the FAQ list by giving the Application from contextProvider to FaqModule, which
 * resolves the string resources, and rejects a null list.
 */
package com.melritor.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FaqModule_ProvideFaqQuestionsFactory implements Factory<List<FaqModule.FAQ>> {
  public final FaqModule module;

  public final Provider<Application> contextProvider;

  public FaqModule_ProvideFaqQuestionsFactory(FaqModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<FaqModule.FAQ> get() {
    // Each call runs provideFaqQuestions again, building a new list and reading all twenty-four
    // strings anew.
    return provideFaqQuestions(module, contextProvider.get());
  }

  public static FaqModule_ProvideFaqQuestionsFactory create(FaqModule module,
      Provider<Application> contextProvider) {
    return new FaqModule_ProvideFaqQuestionsFactory(module, contextProvider);
  }

  public static List<FaqModule.FAQ> provideFaqQuestions(FaqModule instance, Application context) {
    // The shown module always returns a new list, so this null check passes for it.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqQuestions(context));
  }
}
