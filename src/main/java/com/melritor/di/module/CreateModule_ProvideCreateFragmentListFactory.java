/*
 * Supplies the list of create-screen fragments by calling CreateModule.provideCreateFragmentList.
 * That call takes no dependencies, so only the module is stored.
 */
package com.melritor.di.module;

import com.melritor.ui.fragment.BaseSubCreateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CreateModule_ProvideCreateFragmentListFactory implements Factory<List<BaseSubCreateFragment>> {
  public final CreateModule module;

  public CreateModule_ProvideCreateFragmentListFactory(CreateModule module) {
    this.module = module;
  }

  @Override
  public List<BaseSubCreateFragment> get() {
    // Each get yields a new list holding new fragment instances.
    return provideCreateFragmentList(module);
  }

  public static CreateModule_ProvideCreateFragmentListFactory create(CreateModule module) {
    return new CreateModule_ProvideCreateFragmentListFactory(module);
  }

  public static List<BaseSubCreateFragment> provideCreateFragmentList(CreateModule instance) {
    // A null list would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateFragmentList());
  }
}
