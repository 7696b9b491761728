/*
 * Supplies the invited task list adapter by calling InvitedModule.provideBonusAdapter on each
 * get(), so every call yields a new InvitedTaskListAdapter. checkNotNullFromProvides rejects a
 * null result with a NullPointerException.
 */
package com.melritor.di.module;

import com.melritor.adapter.InvitedTaskListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitedModule_ProvideBonusAdapterFactory implements Factory<InvitedTaskListAdapter> {
  public final InvitedModule module;

  public InvitedModule_ProvideBonusAdapterFactory(InvitedModule module) {
    this.module = module;
  }

  @Override
  public InvitedTaskListAdapter get() {
    return provideBonusAdapter(module);
  }

  public static InvitedModule_ProvideBonusAdapterFactory create(InvitedModule module) {
    return new InvitedModule_ProvideBonusAdapterFactory(module);
  }

  public static InvitedTaskListAdapter provideBonusAdapter(InvitedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusAdapter());
  }
}
